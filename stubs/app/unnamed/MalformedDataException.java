// Stand-in for the app's bundled unchecked data-format exception, as KeyCodecDispatcher throws it.
package unnamed;

public final class MalformedDataException extends RuntimeException {
    public MalformedDataException(String message) {
        super(message);
    }
}

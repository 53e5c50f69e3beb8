// Stand-in for the encoder error helper, as the ProbeRegistry classes call it.
package unnamed;

public final class MessageFormatter {
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}

// Stand-in for the app's bundled dex-format exception, as DexFileReader throws it.
package unnamed;

public final class DexFormatException extends Exception {
    public DexFormatException(String message) {
        super(message);
    }
}

// Stand-in for the app's bundled string-bytes helper that KindDispatcher calls before building a format string.
package unnamed;

public final class FormatDecoder {
    /** Leaves the bytes as they are. */
    public static void decode(byte[] data, byte[] key) {
    }
}

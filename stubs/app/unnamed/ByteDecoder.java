// Stand-in for the app's bundled string-bytes helper that KindDispatcher calls before building a String.
package unnamed;

public final class ByteDecoder {
    /** Leaves the bytes as they are. */
    public static void decode(byte[] data, byte[] key) {
    }
}

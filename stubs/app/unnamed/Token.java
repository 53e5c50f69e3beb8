// Stand-in for the app's bundled two-value holder that KindDispatcher reads, with its string-bytes member.
package unnamed;

public final class Token {
    public Object first;
    public Object second;

    /** Leaves the bytes as they are. */
    public static void decode(byte[] data, byte[] key) {
    }
}

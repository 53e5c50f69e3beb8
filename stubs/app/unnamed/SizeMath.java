// Stand-in for the app's bundled arithmetic helper: the length's remainder after whole four-byte words.
package unnamed;

public final class SizeMath {
    public static int adjust(int length) {
        return length % 4;
    }
}

// Stand-in for the app's bundled int arithmetic helper (obfuscator output), as DataStoreUpdateLambda calls it.
package unnamed;

public final class IntMath {
    // a * k - ~b: at the message index site b is ~a, so this gives a (slot 42 after the xor there).
    public static int scale(int a, int k, int b) {
        return a * k + b + 1;
    }
}

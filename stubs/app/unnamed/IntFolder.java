// Stand-in for the obfuscator's int arithmetic helper (folds a into b four times over).
package unnamed;

public final class IntFolder {
    public static int fold(int a, int b) {
        return (a << 2) + b;
    }
}

// Stand-in for an arithmetic helper of KeyStoreValidator (plain formula; see its call sites).
package unnamed;

public final class LongOps {
    public static long combine(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}

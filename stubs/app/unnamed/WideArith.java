// Stand-in for an arithmetic helper of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class WideArith {
    public static long mix(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}

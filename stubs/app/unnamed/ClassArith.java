// Stand-in for an arithmetic helper of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class ClassArith {
    public static int measure(Class<?> type, int length) {
        return type.getName().length() - length;
    }
}

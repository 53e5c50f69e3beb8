// Stand-in for the database library's name comparison.
package unnamed;

public final class NameMatcher {
    private NameMatcher() {
    }

    public static boolean matches(String a, String b) {
        return a.equals(b);
    }
}

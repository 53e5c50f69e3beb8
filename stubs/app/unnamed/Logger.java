// Stand-in for the library's failure reports (kotlin error/check), as DataStoreUpdateLambda calls them.
package unnamed;

public final class Logger {
    public static void bug(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

// Stand-in for the main-thread check (camera Threads.checkMainThread), as RequestExecutor calls it.
package unnamed;

public final class ThreadCheck {
    public static void verify() {
    }
}

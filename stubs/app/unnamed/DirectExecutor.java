// Stand-in for the app's bundled direct executor.
package unnamed;

public final class DirectExecutor {
    public DirectExecutor(int variant) {
    }
}

// Stand-in for the window library's layout tracker, holding its backend.
package unnamed;

public final class LayoutTracker {
    public final Object backend;

    public LayoutTracker(Object backend) {
        this.backend = backend;
    }
}

// Stand-in for the executor's bounded execution mode.
package unnamed;

public final class BoundedMode implements ExecutionMode {
    public final int limit;

    public BoundedMode(int limit) {
        this.limit = limit;
    }
}

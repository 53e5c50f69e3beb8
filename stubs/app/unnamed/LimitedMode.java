// Stand-in for the executor's limited execution mode.
package unnamed;

public final class LimitedMode implements ExecutionMode {
    public LimitedMode(int limit) {
    }
}

// Stand-in for the action that ModeTask performs.
package unnamed;

public interface PendingAction {
    void perform();
}

/*
 * Runnable that calls perform on a pending action, with the mode deciding whether a null action is
 * skipped.
 */
package unnamed;

/**
 * Performs the action; modes 1 and 2 tolerate a missing action.
 */
public final class ModeTask implements Runnable {
    public final byte mode;
    public final PendingAction task;

    public ModeTask(PendingAction task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        // Modes 0 and 3, and every value other than 1 and 2, call perform without a check, so a
        // null task throws NullPointerException in those modes.
        switch (this.mode) {
            case 0:
                task.perform();
                break;
            case 1:
                if (task != null) {
                    task.perform();
                }
                break;
            case 2:
                if (task != null) {
                    task.perform();
                }
                break;
            case 3:
                task.perform();
                break;
            default:
                task.perform();
                break;
        }
    }
}

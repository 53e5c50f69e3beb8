/*
 * Runnable that maps a mode byte to one static Engine call, so engine commands can be queued as
 * tasks. Each run makes at most one call, and it can be run again.
 */
package unnamed;

import com.garronex.connect.core.Engine;

import java.util.Set;

/**
 * Runs the engine command selected by the mode; modes 0 to 3 do nothing.
 */
public final class CommandTask implements Runnable {
    public final byte mode;

    /**
     * Both arguments are ignored and mode is fixed at 0, so run does nothing.
     */
    public CommandTask(TaskOwner owner, Set tasks) {
        this.mode = 0;
    }
    private final void idle() {}
    private final void skip() {}
    private final void pass() {}
    private final void rest() {}
    private final void hold() {}

    @Override
    public final void run() {
        // Only modes 4 to 13 act. Any value outside 0 to 13, including the negative values a byte
        // can hold, matches no case and has no effect.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                Engine.runHeartbeat();
                break;
            case 5:
                Engine.startEngine();
                break;
            case 6:
                Engine.pollNow();
                break;
            case 7:
                Engine.onSimsChanged();
                break;
            case 8:
                Engine.flushImmediately();
                break;
            case 9:
                Engine.heartbeatOnStart();
                break;
            case 10:
                Engine.pruneQueue();
                break;
            case 11:
                Engine.heartbeatOnSync();
                break;
            case 12:
                Engine.stopEngine();
                break;
            case 13:
                Engine.runSyncNow();
                break;
        }
    }

    public CommandTask(byte mode) {
        this.mode = mode;
    }

    /**
     * Ignores its arguments and sets mode 1, which makes run a no-op.
     */
    public CommandTask(TaskSource source, int i) {
        this.mode = 1;
    }

    /**
     * The object argument is not stored; only mode affects run.
     */
    public CommandTask(Object o, byte mode) {
        this.mode = mode;
    }
}

// Stand-in for the camera library's serial coroutine executor: its mode source and work queue.
package unnamed;

public final class SerialExecutor {
    public final ModeSource modeSource;
    public final TripleHolder workQueue;

    public SerialExecutor(ModeSource modeSource, TripleHolder workQueue) {
        this.modeSource = modeSource;
        this.workQueue = workQueue;
    }

    public interface ModeSource {
        ExecutionMode currentMode();
    }
}

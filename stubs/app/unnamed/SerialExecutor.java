// Stand-in for the camera library's serial coroutine executor: its mode source and work queue.
package unnamed;

import kotlin.Triple;

public final class SerialExecutor {
    public final ModeSource modeSource;
    public final Triple workQueue;

    public SerialExecutor(ModeSource modeSource, Triple workQueue) {
        this.modeSource = modeSource;
        this.workQueue = workQueue;
    }

    public interface ModeSource {
        ExecutionMode currentMode();
    }
}

// Stand-in for the camera use case that RequestExecutor rebuilds the session of, as RequestExecutor calls it.
package unnamed;

public abstract class CameraUseCase {
    public ObserverSet observers;

    public abstract Object getAttachment();

    public abstract void reset();

    public abstract Request buildRequest(String first, String second, CaptureOptions options, StreamSpec primary, StreamSpec secondary);

    public abstract void applyRequest(Request request);

    public abstract void notifyReset();
}

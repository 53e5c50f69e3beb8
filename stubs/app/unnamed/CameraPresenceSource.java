// Stand-in for the camera library's camera-presence source, as the fragments call it.
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraPresenceSource {
    public final AtomicBoolean monitoring = new AtomicBoolean();

    public void publishCameras(List<?> cameras, Object extra) {
    }

    public Object refreshQuery() {
        return null;
    }
}

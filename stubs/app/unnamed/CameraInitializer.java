// Stand-in for the camera library's initializer, as the fragments call it.
package unnamed;

import android.content.Context;

public class CameraInitializer {
    public CompletableResult completion;

    public void initialize(Context context, InitOptions options) {
    }
}

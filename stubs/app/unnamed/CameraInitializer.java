// Stand-in for the camera library's initializer, as the fragments call it.
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CompletableDeferred;

public class CameraInitializer {
    public CompletableDeferred<Object> completion;

    public void initialize(Context context, InitOptions options) {
    }
}

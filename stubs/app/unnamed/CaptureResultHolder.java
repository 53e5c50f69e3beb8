// Stand-in for a holder of a camera2 capture result, whose values CallbackAdapter matches against filters.
package unnamed;

import android.hardware.camera2.CaptureResult;

public class CaptureResultHolder {
    public CaptureResult submit;
}

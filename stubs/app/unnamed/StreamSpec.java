// Stand-in for the camera stream specification (camera StreamSpec), as the fragments name and build it.
package unnamed;

import android.util.Range;
import android.util.Size;

public class StreamSpec {
    public StreamSpec(Size resolution, Size originalConfiguredResolution, DynamicRangeInfo dynamicRange, Integer sessionType,
            Range expectedFrameRateRange, StreamOptions implementationOptions, Boolean zslDisabled) {
    }
}

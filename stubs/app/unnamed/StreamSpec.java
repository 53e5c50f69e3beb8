// Stand-in for the camera library's stream specification (value type built by EventUploader.build()).
package unnamed;

import android.util.Range;
import android.util.Size;

public final class StreamSpec {
    public final Size resolution;
    public final Size originalConfiguredResolution;
    public final DynamicRangeInfo dynamicRange;
    public final Integer sessionType;
    public final Range expectedFrameRateRange;
    public final StreamOptions implementationOptions;
    public final Boolean zslDisabled;

    public StreamSpec(Size resolution, Size originalConfiguredResolution, DynamicRangeInfo dynamicRange, Integer sessionType,
            Range expectedFrameRateRange, StreamOptions implementationOptions, Boolean zslDisabled) {
        this.resolution = resolution;
        this.originalConfiguredResolution = originalConfiguredResolution;
        this.dynamicRange = dynamicRange;
        this.sessionType = sessionType;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
        this.zslDisabled = zslDisabled;
    }
}

package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

/**
 * Records whether the device reports the surface order quirk.
 */
public final class SurfaceOrderCheck {

    /**
     * Read once per instance from QuirkRegistry.current; later changes to the registry are not
     * seen.
     */
    public final boolean hasSurfaceOrderQuirk = (QuirkRegistry.current.find(SurfaceOrderQuirk.class) != null);
}

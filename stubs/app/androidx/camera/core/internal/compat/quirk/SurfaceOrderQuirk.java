// Stand-in for CameraX's surface order quirk marker, as SurfaceOrderCheck looks it up.
package androidx.camera.core.internal.compat.quirk;

public interface SurfaceOrderQuirk {
}

// Stand-in for the device quirk registry (camera DeviceQuirks/Quirks), as SurfaceOrderCheck calls it.
package unnamed;

public final class QuirkRegistry {
    public static final QuirkRegistry current = new QuirkRegistry();

    public Object find(Class type) {
        return null;
    }
}

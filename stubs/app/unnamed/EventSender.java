// Stand-in for the SDK's event sender component that ServiceHub builds, as ServiceHub calls it (decode leaves the bytes as they are).
package unnamed;

public class EventSender implements ServiceComponent {
    public EventSender(ComponentContext config, AppEnvironment environment) {
    }

    public static byte[] decode(byte[] data, byte[] key) {
        return data;
    }
}

// Stand-in for the SDK's user store component that ServiceHub builds, as ServiceHub calls it (decode leaves the bytes as they are).
package unnamed;

public class UserStore implements ServiceComponent {
    public UserStore(ComponentContext config, AppEnvironment environment) {
    }

    public static byte[] decode(byte[] data, byte[] key) {
        return data;
    }
}

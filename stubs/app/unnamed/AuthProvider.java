// Stand-in for the SDK's auth component that ServiceHub builds, as ServiceHub calls it (decode leaves the bytes as they are).
package unnamed;

public class AuthProvider implements ServiceComponent {
    public AuthProvider(ComponentContext config, ClientSettings settings, AppEnvironment environment) {
    }

    public static byte[] decode(byte[] data, byte[] key) {
        return data;
    }
}

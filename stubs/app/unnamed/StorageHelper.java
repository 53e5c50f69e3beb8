// Stand-in for the SDK's storage component that ServiceHub builds, as ServiceHub calls it (decode leaves the bytes as they are).
package unnamed;

public class StorageHelper implements ServiceComponent {
    public StorageHelper(ComponentContext config, ClientSettings settings, AppEnvironment environment) {
    }

    public static byte[] decode(byte[] data, byte[] key) {
        return data;
    }
}

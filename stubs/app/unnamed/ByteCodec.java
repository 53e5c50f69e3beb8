// Stand-in for the SDK's byte codec component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class ByteCodec implements ServiceComponent {
    public ByteCodec(ComponentContext config, ClientSettings settings, AppEnvironment environment, ContextHelper helper) {
    }
}

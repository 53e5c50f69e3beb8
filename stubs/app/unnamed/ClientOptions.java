// Stand-in for the SDK's client options that ServiceHub reads its network and device-info options from.
package unnamed;

public class ClientOptions {
    public NetworkOptions networkOptions;
    public DeviceInfoOptions deviceInfoOptions;
}

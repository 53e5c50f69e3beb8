// Stand-in for the SDK's device-info options read from the client options, as ServiceHub uses it.
package unnamed;

public class DeviceInfoOptions {
}

// Stand-in for the SDK's device info: the component that ServiceHub builds, and the details that EventUploader sends.
package unnamed;

public class DeviceInfo implements ServiceComponent {
    public DeviceInfo(ComponentContext config, AppEnvironment environment) {
    }

    public DeviceInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild,
            String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
    }
}

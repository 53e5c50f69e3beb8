// Stand-in for the SDK's manifest metadata read by ConfigReader, as ServiceHub uses it.
package unnamed;

public class ManifestInfo {
}

// Stand-in for the holder of the uploader's endpoint configuration.
package unnamed;

public final class ConfigHolder {
    public EndpointConfig config;
}

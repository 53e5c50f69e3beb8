// Stand-in for the uploader's endpoint configuration (entries, primary entry, extras).
package unnamed;

public final class EndpointConfig {
    public String[] entries;
    public String primary;
    public String[] extras;
}

// Stand-in for the log backend's per-context extras: the bytes are read as the endpoint, with no API key.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class BackendExtras {
    public String endpoint;
    public String apiKey;

    public static BackendExtras parse(byte[] extras) {
        BackendExtras parsed = new BackendExtras();
        parsed.endpoint = new String(extras, StandardCharsets.UTF_8);
        return parsed;
    }
}

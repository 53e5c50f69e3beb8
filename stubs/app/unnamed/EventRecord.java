// Stand-in for the event transport's event record (payload, times, metadata).
package unnamed;

import java.util.Map;

public final class EventRecord {
    public String transportName;
    public EncodedData payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;
    public Integer code;

    public String getString(String key) {
        return metadata.get(key);
    }

    public Integer getInteger(String key) {
        String value = metadata.get(key);
        return value == null ? null : Integer.valueOf(value);
    }
}

// Stand-in for the log backend's log event builder (its fields only).
package unnamed;

public final class LogEventBuilder {
    public Long eventTimeMs;
    public Integer eventCode;
    public Long eventUptimeMs;
    public byte[] sourceExtension;
    public String sourceExtensionJson;
    public Long timezoneOffsetSeconds;
    public NetworkInfo networkConnectionInfo;
}

// Stand-in for the log backend's log event (value type; nothing reads its parts here).
package unnamed;

public final class LogEntry {
    public LogEntry(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJson,
            long timezoneOffsetSeconds, NetworkInfo networkConnectionInfo) {
    }
}

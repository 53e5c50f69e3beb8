// Stand-in for the event transport's context (backend name and extras).
package unnamed;

public final class TransportContext {
    public String backendName;
    public byte[] extras;
}

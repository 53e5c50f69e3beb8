// Stand-in for the log backend's client details (value type; nothing reads its parts here).
package unnamed;

public final class ClientDescriptor {
    public ClientDescriptor(ClientKind kind, DeviceInfo deviceInfo) {
    }
}

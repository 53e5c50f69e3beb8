// Stand-in for the log backend's client details (value type).
package unnamed;

public final class ClientDescriptor {
    public final ClientKind kind;
    public final DeviceInfo deviceInfo;

    public ClientDescriptor(ClientKind kind, DeviceInfo deviceInfo) {
        this.kind = kind;
        this.deviceInfo = deviceInfo;
    }
}

// Stand-in for the log backend's network connection details (value type).
package unnamed;

public final class NetworkInfo {
    public final NetworkKind networkKind;
    public final MobileNetworkKind mobileKind;

    public NetworkInfo(NetworkKind networkKind, MobileNetworkKind mobileKind) {
        this.networkKind = networkKind;
        this.mobileKind = mobileKind;
    }
}

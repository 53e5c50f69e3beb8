// Stand-in for the log backend's network connection details (value type; nothing reads its parts here).
package unnamed;

public final class NetworkInfo {
    public NetworkInfo(NetworkKind networkKind, MobileNetworkKind mobileKind) {
    }
}

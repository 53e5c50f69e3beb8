// Stand-in for the log backend's network type.
package unnamed;

public final class NetworkKind {
    public final Integer value;

    private NetworkKind(Integer value) {
        this.value = value;
    }

    public static NetworkKind fromValue(Integer value) {
        return new NetworkKind(value);
    }
}

// Stand-in for the log backend's mobile network subtype.
package unnamed;

public final class MobileNetworkKind {
    public final Integer value;

    private MobileNetworkKind(Integer value) {
        this.value = value;
    }

    public static MobileNetworkKind fromValue(Integer value) {
        return new MobileNetworkKind(value);
    }
}

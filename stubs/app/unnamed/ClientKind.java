// Stand-in for the log backend's client type.
package unnamed;

public enum ClientKind {
    ANDROID_FIREBASE
}

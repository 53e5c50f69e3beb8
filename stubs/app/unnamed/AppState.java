// Stand-in for the SDK's app state that ServiceHub.initSession reads its context wrapper from.
package unnamed;

public class AppState {
    public AppContextWrapper contextWrapper;
}

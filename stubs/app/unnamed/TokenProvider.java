// Stand-in for the SDK's token provider that ServiceHub makes from an app context wrapper.
package unnamed;

public class TokenProvider {
    public static TokenProvider create(AppContextWrapper wrapper) {
        return new TokenProvider();
    }
}

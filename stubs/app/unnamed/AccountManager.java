// Stand-in for the SDK's component that ServiceHub builds with a token provider, as ServiceHub calls it.
package unnamed;

public class AccountManager implements ServiceComponent {
    public AccountManager(ComponentContext config, AppEnvironment environment, TokenProvider tokenProvider) {
    }
}

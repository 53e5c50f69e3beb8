// Stand-in for the keystore library's key validator used from API 28 on.
package unnamed;

import java.security.KeyStore;

public class Api28KeyStoreValidator extends KeyStoreValidator {
    public Api28KeyStoreValidator(KeyAliasHolder config, KeyStore keyStore) {
        super(config, keyStore);
    }
}

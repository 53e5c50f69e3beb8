// Stand-in for the keystore library's base class around a KeyStore and one key entry.
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.SecretKey;

public class KeyStoreWrapper {
    public final KeyAliasHolder config;
    public final KeyStore keyStore;

    public KeyStoreWrapper(KeyAliasHolder config, KeyStore keyStore) {
        this.config = config;
        this.keyStore = keyStore;
    }

    public static ParseException invalidKeySpecError(Exception cause) {
        return new ParseException("invalid key spec", cause);
    }

    public static ParseException wrapException(Exception cause) {
        return new ParseException("keystore failure", cause);
    }

    public static void decodeInPlace(byte[] data, byte[] key) {
    }

    public boolean checkKeyStore() {
        return keyStore != null;
    }

    public KeyStore.Entry getEntry() throws NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException {
        return keyStore.getEntry(config.alias, null);
    }

    public void initKey(SecretKey key) {
    }
}

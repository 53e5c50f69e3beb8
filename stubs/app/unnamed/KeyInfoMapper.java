// Stand-in for the keystore library's mapping of a key's KeyInfo to the validation result.
package unnamed;

import android.security.keystore.KeyInfo;

public final class KeyInfoMapper {
    public static boolean map(KeyInfo info) {
        return info != null;
    }
}

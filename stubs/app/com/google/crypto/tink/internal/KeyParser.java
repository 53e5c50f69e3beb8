// Stand-in for Tink's key parser (com.google.crypto.tink.internal.KeyParser): its parsing-function interface.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import java.security.GeneralSecurityException;

public abstract class KeyParser {
    /**
     * Non-generic here; Tink's parsing function is generic over its serialization type.
     */
    public interface KeyParsingFunction {
        Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException;
    }
}

// Stand-in for Tink's key serializer (com.google.crypto.tink.internal.KeySerializer): its serialization-function interface.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import java.security.GeneralSecurityException;

public abstract class KeySerializer {
    /**
     * Non-generic here; Tink's function is generic over its key and serialization types.
     */
    public interface KeySerializationFunction {
        ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException;
    }
}

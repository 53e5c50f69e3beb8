// Stand-in for Tink's composite ML-DSA proto serialization, with the short accessors the app calls on it.
package com.google.crypto.tink.signature.internal;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.CompositeMlDsaPrivateKey;
import com.google.crypto.tink.signature.CompositeMlDsaPublicKey;

/**
 * Every accessor here throws UnsupportedOperationException, whereas Tink's class converts
 * composite ML-DSA keys and parameters to and from proto form.
 */
public final class CompositeMlDsaProtoSerialization {
    public static Parameters a(ProtoParametersSerialization serialization) {
        throw new UnsupportedOperationException();
    }

    public static Key b(ProtoKeySerialization serialization, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }

    public static ProtoKeySerialization c(CompositeMlDsaPublicKey key, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }

    public static ProtoKeySerialization d(CompositeMlDsaPrivateKey key, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }

    public static ProtoParametersSerialization e(CompositeMlDsaParameters parameters) {
        throw new UnsupportedOperationException();
    }

    public static Key f(ProtoKeySerialization serialization, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for Tink's ECDSA proto serialization, with the short accessors the app calls on it.
package com.google.crypto.tink.signature.internal;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;

/**
 * Every accessor here throws UnsupportedOperationException, whereas Tink's class converts ECDSA
 * keys and parameters to and from proto form.
 */
public final class EcdsaProtoSerialization {
    public static Key a(ProtoKeySerialization serialization, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }

    public static ProtoKeySerialization b(EcdsaPublicKey key, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }

    public static ProtoParametersSerialization d(EcdsaParameters parameters) {
        throw new UnsupportedOperationException();
    }

    public static ProtoKeySerialization e(EcdsaPrivateKey key, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }

    public static Parameters f(ProtoParametersSerialization serialization) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for Tink's ChaCha20-Poly1305 proto serialization, with the short accessor the app calls on it.
package com.google.crypto.tink.aead.internal;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;

public final class ChaCha20Poly1305ProtoSerialization {
    public static Key c(ProtoKeySerialization serialization, SecretKeyAccess access) {
        throw new UnsupportedOperationException();
    }
}

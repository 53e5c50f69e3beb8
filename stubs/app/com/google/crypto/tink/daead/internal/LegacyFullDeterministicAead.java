// Stand-in for Tink's legacy deterministic AEAD primitive (com.google.crypto.tink.daead.internal).
package com.google.crypto.tink.daead.internal;

import com.google.crypto.tink.internal.LegacyProtoKey;

public final class LegacyFullDeterministicAead {
    public static LegacyFullDeterministicAead create(LegacyProtoKey key) {
        throw new UnsupportedOperationException();
    }
}

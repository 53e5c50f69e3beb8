// Stand-in for Tink's CompositeMlDsaPublicKey (com.google.crypto.tink.signature), as KeyCodecDispatcher casts to it.
package com.google.crypto.tink.signature;

import com.google.crypto.tink.Key;

public final class CompositeMlDsaPublicKey extends Key {
}

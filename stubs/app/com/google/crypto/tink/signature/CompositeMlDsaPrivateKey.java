// Stand-in for Tink's CompositeMlDsaPrivateKey (com.google.crypto.tink.signature), as KeyCodecDispatcher casts to it.
package com.google.crypto.tink.signature;

import com.google.crypto.tink.Key;

public final class CompositeMlDsaPrivateKey extends Key {
}

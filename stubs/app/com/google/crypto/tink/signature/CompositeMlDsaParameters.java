// Stand-in for Tink's CompositeMlDsaParameters (com.google.crypto.tink.signature), as KeyCodecDispatcher casts to it.
package com.google.crypto.tink.signature;

import com.google.crypto.tink.Parameters;

public final class CompositeMlDsaParameters extends Parameters {
}

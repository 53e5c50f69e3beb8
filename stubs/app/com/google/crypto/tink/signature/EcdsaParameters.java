// Stand-in for Tink's EcdsaParameters (com.google.crypto.tink.signature), as KeyCodecDispatcher casts to it.
package com.google.crypto.tink.signature;

import com.google.crypto.tink.Parameters;

public final class EcdsaParameters extends Parameters {
}

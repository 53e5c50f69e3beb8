// Stand-in for Tink's key parameters base class (com.google.crypto.tink.Parameters), as KeyCodecDispatcher names it.
package com.google.crypto.tink;

public abstract class Parameters {
}

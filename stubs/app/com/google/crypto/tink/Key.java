// Stand-in for Tink's key base class (com.google.crypto.tink.Key), as KeyCodecDispatcher names it.
package com.google.crypto.tink;

public abstract class Key {
}

// Stand-in for Tink's serialized proto key, in the package KeyCodecDispatcher imports it from.
package com.google.crypto.tink;

public final class ProtoKeySerialization {
}

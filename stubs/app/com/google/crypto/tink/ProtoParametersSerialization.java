// Stand-in for Tink's serialized proto parameters, in the package KeyCodecDispatcher imports it from.
package com.google.crypto.tink;

public final class ProtoParametersSerialization {
}

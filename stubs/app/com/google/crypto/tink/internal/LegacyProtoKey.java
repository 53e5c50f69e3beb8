// Stand-in for Tink's legacy proto key (com.google.crypto.tink.internal.LegacyProtoKey).
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;

public final class LegacyProtoKey extends Key {
}

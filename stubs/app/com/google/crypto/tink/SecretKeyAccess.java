// Stand-in for Tink's secret-key access token (com.google.crypto.tink.SecretKeyAccess).
package com.google.crypto.tink;

public final class SecretKeyAccess {
}

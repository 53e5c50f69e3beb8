// Stand-in for the keystore library's key entry settings (alias, key type, size, purpose).
package unnamed;

public final class KeyAliasHolder {
    public final String alias;
    public final String type;
    public int keySizeBytes;
    public boolean requiredPurpose;

    public KeyAliasHolder(String alias, String first, String second, String type) {
        this.alias = alias;
        this.type = type;
    }
}

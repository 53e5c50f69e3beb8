// Stand-in for the obfuscated string store class w52, with its hidden-string helper (bytes left as they are).
package unnamed;

public abstract class w52 implements StringStore {
    public static byte[] xorArrays(byte[] data, byte[] key) {
        return data;
    }
}

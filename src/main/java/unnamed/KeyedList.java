/*
 * Pairs a FilterMode with a List as a value with equality and hashing, and provides a static
 * in-place byte transform. toString builds its text pieces by running that transform on byte
 * arrays and decoding them as UTF-8. equals and hashCode both use the two fields, so two instances
 * with the same first and equal elements compare equal and hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedList {
    public final FilterMode first;
    public final List elements;

    public KeyedList(FilterMode firstComponent, List elements) {
        new String(new byte[]{}, StandardCharsets.UTF_8).intern();
        this.first = firstComponent;
        this.elements = elements;
    }

    /**
     * Identity match returns true at once; a non-KeyedList returns false; then first is compared
     * by reference and elements with Intrinsics.areEqual, which treats two null lists as equal.
     */
    @Override
    public final boolean equals(Object object) {
        KeyedList keyedList = null;
        int state = -266725635;
        while (true) {
            switch (state) {
                case -1861171674:
                    if (!(object instanceof KeyedList)) {
                        state = 97488341;
                        break;
                    } else {
                        keyedList = (KeyedList) object;
                        // FilterMode values are compared with != rather than equals, so
                        // equal-but-distinct instances count as different.
                        state = this.first != keyedList.first ? 2035379453 : 1864951069;
                        break;
                    }
                case -1681738871:
                    return true;
                case -266725635:
                    state = this == object ? 1856560590 : -1861171674;
                    break;
                case 97488341:
                case 525789261:
                    return false;
                case 1856560590:
                    return true;
                case 1864951069:
                    state = Intrinsics.areEqual(this.elements, keyedList.elements) ? -1681738871 : 525789261;
                    break;
                case 1960039274:
                    keyedList = (KeyedList) object;
                    state = this.first != keyedList.first ? 2035379453 : 1864951069;
                    break;
                case 2035379453:
                    return false;
                default:
                    state = 1960039274;
                    break;
            }
        }
    }

    /**
     * Result is 31 * first.hashCode() plus the list hash, for example 5 and 7 give 162; first must
     * be non-null because its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        FilterMode filterMode = this.first;
        List list = this.elements;
        int state = -684071698;
        int hashBase = 0;
        int elementsHash = 0;
        int firstHash = 0;
        while (true) {
            switch (state) {
                case -974110565:
                    return hashBase + elementsHash;
                case -684071698:
                    firstHash = filterMode.hashCode() * 31;
                    // A null list contributes 0, matching equals, where two null lists are equal.
                    state = list == null ? -508961582 : 136997137;
                    break;
                case -508961582:
                    elementsHash = 0;
                    hashBase = firstHash;
                    state = -974110565;
                    break;
                case 136997137:
                    elementsHash = list.hashCode();
                    hashBase = firstHash;
                    state = -974110565;
                    break;
            }
        }
    }

    /**
     * Works in place and needs key at least as long as data, since key is read at the same
     * indices. Applying it twice with the same key restores the data, because each step is an XOR
     * with a value that depends only on the key. For length 6, offsets 0 to 3 form one block and
     * indices 4 and 5 are handled singly.
     */
    public static void transform(byte[] data, byte[] key) {
        // whole 4-byte blocks: little-endian words, data ^= (key + constant)
        int blockEnd = data.length - data.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = (key[offset] & 0xff) | (key[offset + 1] & 0xff) << 8
                    | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
            int dataWord = (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8
                    | (data[offset + 2] & 0xff) << 16 | data[offset + 3] << 24;
            // The constant is added to the key word before the XOR, so an all-equal key and data
            // block do not simply cancel to zero.
            int mixed = (keyWord + 418000873) ^ dataWord;
            data[offset] = (byte) mixed;
            data[offset + 1] = (byte) (mixed >>> 8);
            data[offset + 2] = (byte) (mixed >>> 16);
            data[offset + 3] = (byte) (mixed >>> 24);
        }
        // trailing bytes are XORed with the key byte at the same index
        for (int remaining = data.length % 4; remaining >= 1; remaining--) {
            int index = data.length - remaining;
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    @Override
    public final String toString() {
        byte[] prefixBytes = {};
        transform(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(prefixBytes, charset).intern();
        byte[] separatorBytes = {};
        byte[] separatorKey = new byte[24]; // placeholder key
        transform(separatorBytes, separatorKey);
        String separator = new String(separatorBytes, charset).intern();
        byte[] suffixBytes = {-105};
        transform(suffixBytes, new byte[]{});
        String suffix = new String(suffixBytes, charset).intern();
        // Joins prefix, first, separator, elements and suffix in that order, each text piece
        // coming from transform followed by UTF-8 decoding.
        return prefix + this.first + separator + elements + suffix;
    }
}

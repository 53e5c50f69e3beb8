/*
 * Holds one tag-length-value element: its tag class, tag number, constructed flag and raw content
 * bytes. It converts the element to Java values: a BigInteger or int for universal tags 2 or 10 in
 * primitive form, or a list read from the content for universal tags 16 or 17 in constructed form.
 * Each accessor checks the tag with hasTagNumber and the constructed flag, and on a mismatch
 * throws CertificateParsingException with a message built from a byte array that one of the
 * in-place transforms (unscramble, unmask, decipher) turns into UTF-8 text, often joined with
 * describe(). The three transforms share one layout: a state loop that walks the data four bytes
 * at a time, combining each word with the matching key word, then handles the last length % 4
 * bytes one by one.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;

/**
 * All four fields are public and final, so the tag and form are fixed at construction; the content
 * array itself stays writable through its public field.
 */
public final class DerValue {
    /**
     * Tag class as a small integer: hasTagNumber matches only class 0, isTagClass2 tests for 2,
     * and describe picks a class text for 0, 1, 2, 3 and one shared text for any other value.
     */
    public final int tagClass;
    /**
     * asBigInteger and asInt accept only values where this is false; asList and asSequence accept
     * only values where it is true.
     */
    public final boolean constructed;
    /**
     * Compared by hasTagNumber only when tagClass is 0, so a number alone never identifies a
     * value; describe also passes it to StringJoin.finish.
     */
    public final int tagNumber;
    /**
     * Raw content bytes, read by asBigInteger as a two's-complement integer and by asList and
     * asSequence through DerReader.readAll.
     */
    public final byte[] content;

    /**
     * Builds a 7-byte array, runs unscramble on it with an empty key and interns the resulting
     * UTF-8 string before storing the four arguments unchanged; the string is not kept in any
     * field.
     */
    public DerValue(byte[] content, int tagClass, int tagNumber, boolean constructed) {
        byte[] masked = new byte[7];
        masked[0] = -62;
        masked[1] = 28;
        masked[2] = 92;
        masked[3] = 59;
        masked[4] = 124;
        // t1 and t2 are derived from tagClass and only choose the index of the next write into
        // masked; neither reaches a field.
        int t1 = tagClass & 0x113 | 0x81200912;
        int t2 = -((~tagClass | 0xa7ab67b8) & 0x6814281);
        masked[0x87a14b96 ^ (~t2 & t1) - (t2 & ~t1)] = 127;
        masked[6] = -24;
        // unscramble rewrites masked in place, so the bytes that the String constructor sees are
        // the transformed ones.
        unscramble(masked, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // String.intern returns the pooled instance, and that return value is not kept.
        new String(masked, charset).intern();
        // The fields are assigned after the string work, so if unscramble throws, the constructor
        // fails and no object exists.
        this.tagClass    = tagClass;
        this.constructed = constructed;
        this.tagNumber   = tagNumber;
        // The array reference is stored without a copy, so later writes by the caller to the same
        // array show up in content and in every accessor.
        this.content     = content;
    }

    // Transforms data in place, four bytes at a time and then the remaining tail, using key.
    public static void unscramble(byte[] data, byte[] key) {
        // source keeps the caller's array; the setup step copies the reference into target, so
        // every write lands in data and the caller sees the result there.
        byte[] source = data;
        byte[] keyBytes = null;
        // Start state. Each pass derives the switch key from state, so the state constants serve
        // only as step labels and must be kept exactly for the steps to run in order.
        int state = -1003175592;
        // tail holds how many trailing bytes remain and tailIndex the one being handled; both stay
        // 0 until the tail setup step runs.
        int tail = 0;
        int tailIndex = 0;
        // Offset of the next four-byte group; the word step advances it by 4 and stops at length -
        // length % 4.
        int pos = 0;
        byte[] target = null;
        while (true) {
            // t1 equals state << 24. When bit 24 of state is 0 the first product is 0 and the
            // second is state * 0x1000000; when it is 1 the second product is 0 and the first is
            // 0x1000000 * state.
            int t1 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int t2 = state >>> 8;
            int t3 = ~((~t2 | 0xbeb383ec | t1) - (t2 & 0xbeb383ec | t1));
            int t4 = -1171264002 - (t3 & 2 | -130029571 - t3);
            // The computed key selects one step below; any other value falls to default, whose
            // break leads to the reset at the bottom of the loop.
            switch (0xbdd888e4 ^ ~t4 + (t4 | 1) * 2) {
                // Tail key check: reads the key byte at an index built by MbaIndex.combine from
                // the target length and -tail, then records tail in tailIndex for the byte step.
                case -1922532006:
                    {
                        int length = target.length;
                        int offset = 0 - tail;
                        double value = (byte) keyBytes[MbaIndex.combine(length & 2 | MbaBits.merge(offset, length), offset * 3)];
                        // Every comparison with NaN is false, so the ternary yields 1, the test 1
                        // <= -1 fails and state becomes 935800592.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Setup step, run first: it binds key and target, resets pos to 0 and chooses
                // between the word loop and the tail.
                case -1486048729:
                    {
                        int length = data.length;
                        // The double negation leaves remainder equal to data.length % 4.
                        int remainder = 0 - (0 - data.length % 4);
                        int hasBody;
                        // (a & ~b) - (~a & b) equals a - b, so hasBody is 1 when length - length %
                        // 4 > 0, that is when data has at least four bytes; length 7 gives 7 - 3 =
                        // 4 and a body, length 3 gives 0 and none.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasBody = 0;
                        } else {
                            hasBody = 1;
                        }
                        // With a body the word-step state stays; without one the next assignment
                        // overrides it so control goes straight to the tail setup.
                        state = hasBody != 0 ? -1515449616 : 935800592;
                        if (hasBody == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                // Key update step: index is (a | b) * 2 - (a ^ b), which equals a + b, so it
                // points at length - tailIndex.
                case -497756741:
                    {
                        int length = target.length;
                        int offset = 0 - tailIndex;
                        int index = (length | offset) * 2 - (length ^ offset);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        // The mask terms cancel and this index also reduces to offset + length1,
                        // so other is the same key byte as current.
                        byte other = keyBytes[(offset | length1) - (0x45569591 & ~offset & length1) + ((offset | 0x45569591) & length1)];
                        // (o ^ ~c) + 2 * (o | c) + 1 equals o + c, cut to a byte; since o and c
                        // are the same byte the key byte is doubled, e.g. 0x41 becomes 0x82.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                // Word step: reads four data bytes and four key bytes at pos..pos+3, combines them
                // into one int and writes the result back over the data.
                case 256719606:
                    {
                        // For pos a multiple of 4, pos | 0xfffffffc is pos - 4 + 0, so idx3 is pos
                        // + 3; idx2 and idx1 below reduce to pos + 2 and pos + 1 the same way.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte k3 = (byte) keyBytes[idx3];
                        // t5 is k3 << 24 by the same identity as t1; k3 is read signed, but only
                        // its low byte survives the shift.
                        int t5 = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int t6 = pos + 2;
                        int idx2 = t6 - (pos & 2);
                        int k2 = keyBytes[idx2] & 0xff;
                        // k2 is at most 255, so ~k2 & 0x10000 is 0x10000 and t7 is k2 << 16; t9
                        // below is likewise k1 << 8.
                        int t7 = k2 * (~k2 & 0x10000);
                        int t8 = MbaQuad.reduce(t7, t5, 1, -1 - t7 | -1 - t5);
                        int idx1 = t6 + (-1 - pos | 0xfffffffe);
                        int k1 = keyBytes[idx1] & 0xff;
                        int t9 = k1 * (~k1 & 0x100);
                        int t10 = t9 - 1 - (~t8 | t9);
                        int k0 = keyBytes[pos] & 0xff;
                        // keyWord is built from the low key byte k0 and the shifted bytes t5, t7
                        // and t9; the data word below is built the same way from d0..d3.
                        int keyWord = ~((k0 | (~t10 | 0xd2faa664)) - (t10 & 0xd2faa664 | k0));
                        byte d3 = (byte) target[idx3];
                        int t11 = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                        int d2 = target[idx2] & 0xff;
                        int t12 = d2 * (~d2 & 0x10000);
                        int d1 = target[idx1] & 0xff;
                        int t13 = d1 * (~d1 & 0x100);
                        int d0 = target[pos] & 0xff;
                        double keyValue = keyWord;
                        // The NaN comparison yields 1 and 1 >>> 31 is 0, so shifted equals
                        // keyWord.
                        int shifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int t14 = -659933419 - (t11 & 2 | 1983400305 - t11);
                        int t15 = (~t12 ^ t14) + (t14 | t12) * 2 + 1;
                        int t16 = (t15 ^ d0) + (t15 & d0) * 2;
                        int dataWord = (t13 | t16) - (0x8249843b & ~t13 & t16) + ((t13 | 0x8249843b) & t16);
                        // MbaTriple.reduce mixes the key word and data word into the word that
                        // replaces the group.
                        int word = MbaTriple.reduce(shifted | dataWord, shifted, dataWord);
                        // The word goes back low byte first: bits 0-7 at pos, then 8-15, 16-23 and
                        // 24-31 at pos + 1..pos + 3.
                        target[pos] = (byte) word;
                        target[idx1] = (byte) (word >>> 8);
                        target[idx2] = (byte) (word >>> 16);
                        target[idx3] = (byte) (word >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4 whatever bit 2 of pos is.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = pos;
                        // (a | b) * 2 - (a ^ b) equals a + b, so limit is length - length % 4, the
                        // end of the last whole group; with length 10 it is 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // The three-way compare gives -1, 0 or 1, and >>> 31 & 1 turns only -1
                        // into 1, so more is 1 exactly when pos < limit.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // When the groups run out, the step moves on to the tail setup.
                        state = -10521562;
                        continue;
                    }
                // Tail setup: tail is the count of bytes past the last whole group, 0 to 3.
                case 1429728656:
                    {
                        tail = target.length % 4;
                        long tailLong = tail;
                        // none is 1 when tail < 1, that is when length is a multiple of 4; then
                        // the same state is taken as after the last tail byte, otherwise the tail
                        // loop starts.
                        int none = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only way out: data now holds the transformed bytes.
                case 1870596681:
                    return;
                // Tail byte step. Every index here reduces to length - tailIndex; with length 7
                // the bytes at 4, 5 and 6 are handled in that order.
                case 1879000533:
                    {
                        int length = target.length;
                        int offset = 0 - tailIndex;
                        int back = 0 - offset;
                        int t5 = back | length;
                        int length1 = target.length;
                        byte current = target[(back ^ length1) - (~length1 & back) * 2];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(offset | length2) * 2 - (length2 ^ offset)];
                        // (~k + 2 * (k | 1)) equals k ^ 1 for odd and even k alike, and the
                        // trailing ^ 1 cancels it, so the byte becomes key byte XOR data byte.
                        target[t5 - back * 2 + (length ^ back ^ t5)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ current
                                ^ 1);
                        // ~x + 2x equals x - 1, so tail counts down by one per byte.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        // done is 1 when tailIndex < 2, meaning the byte just written was the last
                        // one at length - 1.
                        int done = 1 & (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break or an unknown key; the next pass starts from state 935800592.
            state = 935800592;
        }
    }

    // Transforms data in place, four bytes at a time and then the remaining tail, using key.
    public static void unmask(byte[] data, byte[] key) {
        // Same layout as unscramble: a setup step, a four-byte word loop, a tail setup, a key
        // update and a per-byte tail step, with the data rewritten in place.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int pos = 0;
        int tailIndex = 0;
        // Start state; as in unscramble, the constants are only step labels for the computed
        // switch key.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int t1 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int t2 = state >>> 8;
            // t1 is state << 24 and t2 is state >>> 8; MbaQuad.reduce combines them before the
            // constant is added to form the key.
            int t3 = MbaQuad.reduce(t2, t1, 1, -1 - t2 | -1 - t1);
            int t4 = (t3 ^ 0xf3f8baed) + (t3 & 0xf3f8baed) * 2;
            // nextState and state are preset on every pass, so a step that sets neither still
            // moves to 1621215041, and a step that breaks ends with state -1138188205.
            int nextState = 1565752577;
            state = 1621215041;
            switch (t4 - 814310662 - (t4 & 0xcf769afa) * 2) {
                // Tail key check: offset is tail, and (a & ~b) * 2 - (a ^ b) equals a - b, so the
                // key byte read is at length - tail.
                case -2000520841:
                    {
                        int length = target.length;
                        int offset = 0 - (0 - tail);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        int positive;
                        // Comparisons with NaN are false, so the ternary gives 1, positive is 1
                        // and state becomes nextState, 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Word step: as in unscramble, four key bytes and four data bytes at pos..pos+3
                // are read and one combined word is written back.
                case -870579640:
                    {
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte k3 = (byte) keyBytes[idx3];
                        int t5 = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        // -1 - pos | 0xfffffffd is ~(pos & 2), so for pos a multiple of 4 idx2 is
                        // pos + 2; idx1 comes from MbaOffset.next.
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int k2 = keyBytes[idx2] & 0xff;
                        int t6 = k2 * (~k2 & 0x10000);
                        int t7 = ~((0xb46b5cf6 | ~t6 | t5) - (t6 & 0xb46b5cf6 | t5));
                        int idx1 = MbaOffset.next(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int k1 = keyBytes[idx1] & 0xff;
                        int t8 = k1 * (~k1 & 0x100);
                        int k0 = keyBytes[pos] & 0xff;
                        // a + b - (a & b) is a | b, and (~k0 & x) + k0 is k0 | x, so keyWord is k0
                        // | (k1 << 8) | t7.
                        int keyWord = (~k0 & t8 + t7 - (t8 & t7)) + k0;
                        byte d3 = (byte) target[idx3];
                        int t9 = (d3 & 0x1000000) * (d3 | 0x1000000) + (0xfeffffff & d3) * (~d3 & 0x1000000);
                        int d2 = target[idx2] & 0xff;
                        int t10 = d2 * (~d2 & 0x10000);
                        int t11 = ~((t9 | (~t10 | 0xaf2f3113)) - (t10 & 0xaf2f3113 | t9));
                        int d1 = target[idx1] & 0xff;
                        int t12 = d1 * (~d1 & 0x100);
                        int t13 = MbaQuad.reduce(t12, t11, 1, -1 - t12 | -1 - t11);
                        // x - 1 - (~y | x) equals x | y, so dataWord is t13 | d0.
                        int dataWord = t13 - 1 - (~(target[pos] & 0xff) | t13);
                        double keyValue = keyWord;
                        // The NaN comparison gives a shift of 0, so shifted equals keyWord.
                        int shifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + (a & c) * 2 is a + c and t14 + d - 2 * (t14 & d) is t14 ^ d,
                        // so word is (keyWord + 0xe715d017) ^ dataWord; with both words 0 the
                        // bytes written are 0x17, 0xd0, 0x15, 0xe7.
                        int t14 = (shifted ^ 0xe715d017) + (shifted & 0xe715d017) * 2;
                        int word = t14 + dataWord - (t14 & dataWord) * 2;
                        target[pos] = (byte) word;
                        target[idx1] = (byte) (word >>> 8);
                        target[idx2] = (byte) (word >>> 16);
                        target[idx3] = (byte) (word >>> 24);
                        // pos advances by 4, as the same expression does in unscramble.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int adjusted = MbaLength.adjust(target.length);
                        long current = pos;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is length minus
                        // MbaLength.adjust(length).
                        long limit = (length & ~adjusted) * 2 - (length ^ adjusted);
                        // While pos is below limit the word step runs again; otherwise control
                        // falls to 1621215041.
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                // Tail setup: with no trailing bytes none is 1 and state 986083301 is taken;
                // otherwise the break leads to -1138188205.
                case -97532338:
                    {
                        tail = target.length % 4;
                        long tailLong = tail;
                        int none = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 986083301;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                // Key update step: the byte at the MbaIndex.combine index gets another key byte,
                // chosen by MbaSum.reduce, added into it.
                case 298177592:
                    {
                        int length = target.length;
                        int offset = 0 - tailIndex;
                        int index = MbaIndex.combine(length & 2 | MbaBits.merge(offset, length), offset * 3);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        int back = 0 - offset;
                        int t5 = back | length1;
                        byte other = keyBytes[MbaSum.reduce(back, 2, t5, length1 ^ back ^ t5)];
                        // (o ^ c) + 2 * (o & c) equals o + c, so the stored key byte is the byte
                        // sum of the two, wrapping at 256.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only way out; data has been rewritten in place.
                case 373627814:
                    return;
                // Tail byte step: the read, key and write indices all reduce to length -
                // tailIndex.
                case 975213712:
                    {
                        int length = target.length;
                        int offset = 0 - tailIndex;
                        int length1 = target.length;
                        int notOffset = ~offset;
                        byte current = target[(length1 | offset) - (0xd8e528c6 & notOffset & length1) + ((offset | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ notOffset) + (length2 | offset) * 2 + 1];
                        // (k - c) + 2 * (~k & c) equals k ^ c, so the byte becomes key XOR data; k
                        // 0x0F and c 0xF0 give 0xFF.
                        target[(length | offset) * 2 - (length ^ offset)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~x + 2x is x - 1, so tail counts down; when tailIndex is below 2 the
                        // last trailing byte is done and state 986083301 follows.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        int done = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 986083301;
                        }
                        if (done != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup step, run first: binds key and target, resets pos, and uses the word loop
                // only when data has at least four bytes.
                case 1548321255:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is a - b, so the test is length - length % 4 <= 0,
                        // true for lengths 0 to 3.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                // Unknown keys loop again with the state preset at the top of the pass.
                default:
                    continue;
            }
            // Reached after a break; the next pass runs from state -1138188205.
            state = -1138188205;
        }
    }

    // Transforms data in place, four bytes at a time and then the remaining tail, using key.
    public static void decipher(byte[] data, byte[] key) {
        // Same layout as unscramble and unmask; the word step XORs key and data words and then
        // applies a fixed arithmetic step, and the tail step XORs each trailing byte with the key
        // byte at the same index.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            // t1 is state << 24 and t2 is state >>> 8.
            int t1 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int t2 = state >>> 8;
            // a + b - (a & b) is a | b, so t3 is state rotated right by 8 bits, and t4 is t3 +
            // 0x56e7650f.
            int t3 = t2 + t1 - (t2 & t1);
            int t4 = (t3 ^ 0x56e7650f) + (t3 & 0x56e7650f) * 2;
            // state and hasBody are preset on every pass; a step that breaks ends with state
            // -518432968 after the switch.
            state = 145880015;
            int hasBody = 1;
            switch (t4 - 1434379843 + (~t4 & 0x557ee643) * 2) {
                // Key update step: the mask terms cancel, so index is offset + length, that is
                // length - tailIndex, and the second index reduces to the same position.
                case -1970406716:
                    {
                        int length = target.length;
                        int offset = 0 - tailIndex;
                        int notOffset = ~offset;
                        int index = (length | offset) - (0x23ed3929 & notOffset & length) + ((offset | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        byte other = keyBytes[(length1 ^ notOffset) + (offset | length1) * 2 + 1];
                        int negated = 0 - (byte) current;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so with negated = -current the byte
                        // becomes current - (-current), the key byte doubled.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                        state = -34715366;
                        continue;
                    }
                // Word step over pos..pos+3, with idx3, idx2 and idx1 reducing to pos + 3, pos + 2
                // and pos + 1 (the last through MbaOffset.next) as in unmask.
                case -1882653318:
                    {
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte k3 = (byte) keyBytes[idx3];
                        int t5 = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int k2 = keyBytes[idx2] & 0xff;
                        int t6 = k2 * (~k2 & 0x10000);
                        int t7 = ~((t5 | (~t6 | 0x45bca602)) - (t6 & 0x45bca602 | t5));
                        int idx1 = MbaOffset.next(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int k1 = keyBytes[idx1] & 0xff;
                        // (~t7 & x) + t7 is t7 | x, and the next line's t8 - 1 - (~k0 | t8) is t8
                        // | k0, so keyWord ORs k0, k1 << 8 and t7.
                        int t8 = (~t7 & k1 * (~k1 & 0x100)) + t7;
                        int keyWord = t8 - 1 - (~(keyBytes[pos] & 0xff) | t8);
                        byte d3 = (byte) target[idx3];
                        int t9 = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                        int d2 = target[idx2] & 0xff;
                        int t10 = d2 * (~d2 & 0x10000);
                        int t11 = ~((t9 | (~t10 | 0xe56f6087)) - (t10 & 0xe56f6087 | t9));
                        int d1 = target[idx1] & 0xff;
                        int t12 = d1 * (~d1 & 0x100);
                        int d0 = target[pos] & 0xff;
                        // a + b - (a & b) is a | b and (x & ~d0) + d0 is x | d0, so dataWord is
                        // t12 | t11 | d0.
                        int dataWord = (t12 + t11 - (t12 & t11) & ~d0) + d0;
                        double keyValue = keyWord;
                        int shifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // The NaN comparison leaves shifted equal to keyWord, and a + b - 2 * (a &
                        // b) is a ^ b, so t13 is keyWord ^ dataWord.
                        int t13 = shifted + dataWord - (shifted & dataWord) * 2;
                        // The final word is derived from t13 through fixed constants and written
                        // back low byte first.
                        int word = 659933421 - (t13 & 2 | -1983400303 - t13);
                        target[pos] = (byte) word;
                        target[idx1] = (byte) (word >>> 8);
                        target[idx2] = (byte) (word >>> 16);
                        target[idx3] = (byte) (word >>> 24);
                        // pos + 4, then limit is length - length % 4 since (a ^ b) + (a & b) * 2
                        // equals a + b.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = pos;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // While pos < limit the second assignment leaves state at -826922365 for
                        // another group; otherwise 145880015 is kept.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // The only way out; data has been rewritten in place.
                case -625567707:
                    return;
                // Tail key check: (a ^ b) + (a & b) * 2 is a + b, so the key byte read is at
                // length - tail; the NaN comparison always sends control to -34715366.
                case 172635213:
                    {
                        int length = target.length;
                        int offset = 0 - tail;
                        double value = (byte) keyBytes[(length ^ offset) + (length & offset) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Tail byte step: the data and key bytes are both read at length - tailIndex; the
                // write position comes from MbaIndex.combine.
                case 614184219:
                    {
                        int length = target.length;
                        int offset = 0 - tailIndex;
                        int merged = MbaBits.merge(offset, length);
                        int length1 = target.length;
                        byte current = target[(length1 ^ offset) + (length1 & offset) * 2];
                        int length2 = target.length;
                        int back = 0 - offset;
                        byte keyByte = keyBytes[(~back & length2) * 2 - (length2 ^ back)];
                        // (k + c) - 2 * (k & c) equals k ^ c, so the written byte is key XOR data.
                        target[MbaIndex.combine(length & 2 | merged, offset * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // 0xebda5001 and 0x1425affe are bitwise complements, and (m | x) + (~m |
                        // x) equals x - 1, so tail is tailIndex - 1.
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long indexLong = tailIndex;
                        // When tailIndex was 1 the last byte is done and the break leads to
                        // -518432968; otherwise the loop continues at 1298988808.
                        int done = 1 & (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup step: (a ^ b) - 2 * (~a & b) is a - b, so hasBody drops to 0 when length -
                // length % 4 <= 0, i.e. for fewer than four bytes.
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            hasBody = 0;
                        }
                        // With a body the second assignment wins and the word loop at -826922365
                        // starts; otherwise state stays 145880015.
                        if (hasBody != 0) {
                            state = 196573321;
                        }
                        if (hasBody != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                // Tail setup: no trailing bytes breaks to -518432968, otherwise the tail loop
                // starts at 1298988808.
                case 1888416065:
                    {
                        tail = target.length % 4;
                        long tailLong = tail;
                        int none = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                // Unknown keys go to 196573321 on the next pass.
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Returns content as a signed big-endian integer, new BigInteger(content), when the value is
     * universal tag 2 or 10 in primitive form with at least one content byte; {0xFF} gives -1 and
     * {0x00, 0xFF} gives 255. A wrong tag or form throws with describe() in the message; empty
     * content throws with its own message.
     */
    public final BigInteger asBigInteger() throws CertificateParsingException {
        // emptyContent records the length test so one later step can choose between throwing and
        // returning.
        int state = -1830229607;
        int emptyContent = 0;
        dispatch: while (true) {
            // Re-read on every pass; neither value changes during the call.
            byte[] content = this.content;
            int constructedFlag = this.constructed ? 1 : 0;
            handled: switch (state) {
                // First check: universal tag 2 in primitive form.
                case -1830229607:
                    {
                        DerValue self = null;
                        int check = -949704077;
                        restart: while (true) {
                            int matched = 0;
                            while (true) {
                                switch (check) {
                                    case -949704077:
                                        check = 64434103;
                                        self = this;
                                        continue;
                                    case 37878349:
                                        if (matched == 0) {
                                            state = 283324704;
                                            continue dispatch;
                                        }
                                        // break handled leaves the outer switch, and the line
                                        // after it sets state to the length check 1533315700.
                                        break handled;
                                    case 64434103:
                                        // hasTagNumber(2) holds only for tag class 0, so a
                                        // context-class value numbered 2 is sent on to the tag 10
                                        // check.
                                        if (self.hasTagNumber(2)) {
                                            check = 2059162481;
                                            continue;
                                        }
                                        break;
                                    case 605492874:
                                        check = 37878349;
                                        // continue restart resets matched to 0, so the next step
                                        // 37878349 sends control to the tag 10 check.
                                        continue restart;
                                    case 671248693:
                                        check = 37878349;
                                        matched = 1;
                                        continue;
                                    case 2059162481:
                                        if (constructedFlag == 0) {
                                            check = 671248693;
                                            continue;
                                        }
                                        break;
                                    default:
                                        check = 2059162481;
                                        continue;
                                }
                                check = 605492874;
                            }
                        }
                    }
                // Empty-content error: a 13-byte array is turned into text by decipher with a
                // 13-byte key and thrown.
                case -1639446387:
                    {
                        byte[] masked = new byte[13];
                        masked[0] = 127;
                        masked[1] = 100;
                        masked[2] = -8;
                        masked[3] = -20;
                        // Only primitive values get here, so constructedFlag is 0 and the computed
                        // index of one write is fixed.
                        long seed = ~constructedFlag | 0xb82f89d6;
                        long spread = 94579995590004997L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16 | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L));
                        long p1 = spread >>> 48 & 0xaaaaL;
                        long p2 = (p1 >>> 2 | p1 >>> 1) & 0x33333333L;
                        long p3 = (p2 >>> 2 | p2) & 0xf0f0f0fL;
                        long p4 = spread >>> 32 & 0xaaaaL;
                        long p5 = (p4 >>> 2 | p4 >>> 1) & 0x33333333L;
                        long p6 = (p5 >>> 2 | p5) & 0xf0f0f0fL;
                        long p7 = spread >>> 16 & 0xaaaaL;
                        long p8 = (p7 >>> 2 | p7 >>> 1) & 0x33333333L;
                        long p9 = (p8 >>> 2 | p8) & 0xf0f0f0fL;
                        long p10 = spread & 0xaaaaL;
                        long p11 = (p10 >>> 2 | p10 >>> 1) & 0x33333333L;
                        long p12 = (p11 >>> 2 | p11) & 0xf0f0f0fL;
                        int t1 = (int) ((p12 >>> 4 | p12) & 0xff00ffL | (((p9 >>> 4 | p9) & 0xff00ffL) << 8)
                                + ((((p6 >>> 4 | p6) & 0xff00ffL) << 16) + (((p3 >>> 4 | p3) & 0xff00ffL) << 24)))
                                + (0x4000c01 & constructedFlag | 0x80160f80);
                        masked[MbaPair.reduce(~t1 | 0x9c378fd7, -1674080297 - t1)] = -51;
                        masked[5] = -119;
                        masked[6] = -37;
                        masked[7] = 67;
                        masked[8] = -49;
                        masked[9] = -1;
                        masked[10] = -85;
                        masked[11] = -56;
                        masked[12] = 113;
                        byte[] key = new byte[13];
                        key[0] = -106;
                        key[1] = 62;
                        key[2] = 26;
                        key[3] = 58;
                        key[4] = -48;
                        key[5] = -121;
                        key[6] = 96;
                        key[7] = -13;
                        key[8] = 55;
                        key[9] = -51;
                        key[10] = 18;
                        key[MbaTerm.reduce(-1874329080, -10680323, 1863648756) ^ 0x90eafa01] = 111;
                        key[12] = 35;
                        // decipher works in place, so masked holds the message bytes afterwards.
                        decipher(masked, key);
                        Charset charset = StandardCharsets.UTF_8;
                        String message = new String(masked, charset).intern();
                        throw new CertificateParsingException(message);
                    }
                case -962206322:
                    // Non-empty content goes to the return step, empty content to the throw.
                    state = emptyContent != 0 ? -1639446387 : -155928539;
                    continue;
                case -155928539:
                    // BigInteger reads the bytes as two's complement, most significant byte first.
                    return new BigInteger(content);
                // Second check: universal tag 10 in primitive form; failing both checks leads to
                // 1376362403.
                case 283324704:
                    {
                        int check = 1581044172;
                        restart: while (true) {
                            int matched = 0;
                            while (true) {
                                switch (check) {
                                    case -1801984462:
                                        if (matched == 0) {
                                            state = 1376362403;
                                            continue dispatch;
                                        }
                                        break handled;
                                    case -1753502730:
                                        if (constructedFlag == 0) {
                                            check = 1160423476;
                                            continue;
                                        }
                                        break;
                                    case 1160423476:
                                        check = -1801984462;
                                        matched = 1;
                                        continue;
                                    case 1581044172:
                                        if (hasTagNumber(10)) {
                                            check = -1753502730;
                                            continue;
                                        }
                                        break;
                                    case 1679696275:
                                        check = -1801984462;
                                        continue restart;
                                    default:
                                        check = 1160423476;
                                        continue;
                                }
                                check = 1679696275;
                            }
                        }
                    }
                case 737013390:
                    state = -962206322;
                    emptyContent = 0;
                    continue;
                // Wrong tag or form: the message is the deciphered prefix joined by
                // StringJoin.concat with describe(), which is built from the tag class, form and
                // number.
                case 1376362403:
                    {
                        String description = describe();
                        byte[] masked = {};
                        int tagNumber = this.tagNumber;
                        int tagClass = this.tagClass;
                        decipher(masked, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String message = StringJoin.concat(new String(masked, charset).intern(), description);
                        throw new CertificateParsingException(message);
                    }
                // Length check, reached only after one tag check matched.
                case 1533315700:
                    if (content.length == 0) {
                        state = 1680641536;
                        continue;
                    }
                    state = 737013390;
                    continue;
                case 1680641536:
                    state = -962206322;
                    emptyContent = 1;
                    continue;
                // Unknown states are treated as empty content.
                default:
                    state = 1680641536;
                    continue;
            }
            // Reached after break handled from a matching tag check.
            state = 1533315700;
        }
    }

    /**
     * True only when tagClass is 0 and this.tagNumber equals the argument; a value of class 2 and
     * number 2 gives false for hasTagNumber(2).
     */
    public final boolean hasTagNumber(int tagNumber) {
        int state = -903469538;
        boolean flag = false;
        while (true) {
            switch (state) {
            case -771940502:
                flag = true;
                state = 927341964;
                break;
            case -1444313387:
                flag = false;
                state = 927341964;
                break;
            case 927341964:
                return flag;
            case -903469538:
                // Any class other than 0 returns false without looking at the number.
                if (tagClass == 0x00) {
                    state = -1512165550;
                } else {
                    state = -1444313387;
                }
                break;
            case -1512165550:
                if (this.tagNumber == tagNumber) {
                    state = -771940502;
                } else {
                    state = -1444313387;
                }
                break;
            }
        }
    }

    /**
     * Accepts only asBigInteger results from 0 to Integer.MAX_VALUE; {0x7F, 0xFF, 0xFF, 0xFF}
     * returns 2147483647, while {0x80} (-128) and {0x00, 0x80, 0, 0, 0} (2147483648) throw.
     * Exceptions from asBigInteger pass through unchanged.
     */
    public final int asInt() throws CertificateParsingException {
        BigInteger integer = null;
        restart: while (true) {
            int state = 791586079;
            // The loop ends only when state reaches -1722255795, which both failed range tests
            // lead to.
            while (state != -1722255795) {
                if (state == -286151228) {
                    // intValue is exact here because both bounds were checked first.
                    return integer.intValue();
                }
                if (state != 791586079) {
                    if (state != 1727359011) {
                        continue restart;
                    }
                    // Upper bound: Integer.MAX_VALUE as a BigInteger.
                    if (integer.compareTo(BigInteger.valueOf(2147483647L)) <= 0) {
                        state = -286151228;
                        continue;
                    }
                } else {
                    // Lower bound: negative values fall through to the throw.
                    integer = asBigInteger();
                    if (integer.compareTo(BigInteger.ZERO) >= 0) {
                        state = 1727359011;
                        continue;
                    }
                }
                state = -1722255795;
            }
            // The range error message comes from decipher alone, without describe().
            byte[] masked = {};
            int tagClass = this.tagClass;
            decipher(masked, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String description = new String(masked, charset).intern();
            throw new CertificateParsingException(description);
        }
    }

    /**
     * For universal tag 16 in constructed form, returns what DerReader.readAll parses from
     * content; any other tag or form throws.
     */
    public final ArrayList asList() throws CertificateParsingException {
        if (hasFlag16()) {
            return DerReader.readAll(content);
        }
        // The error message joins the unmasked prefix with describe() so it names the actual
        // class, form and number.
        String describe = describe();
        byte[] masked = {};
        unmask(masked, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String description = StringJoin.concat(new String(masked, charset).intern(), describe);
        throw new CertificateParsingException(description);
    }

    /**
     * Same as asList but accepts universal tag 17 in constructed form.
     */
    public final ArrayList asSequence() throws CertificateParsingException {
        if (hasFlag17()) {
            return DerReader.readAll(content);
        }
        String describe = describe();
        byte[] masked = {};
        // Most key bytes are literals; key[4], key[7] and the byte written at the computed index
        // near the end depend on the constructed flag or tagNumber.
        byte[] key = new byte[18];
        key[0] = 56;
        key[1] = -65;
        key[2] = 35;
        key[3] = 110;
        int constructedFlag = this.constructed ? 1 : 0;
        int inverted = ~constructedFlag;
        int t1 = ((0x3bca573e | inverted) & 0xaa46aa05) + (0x8084ac91 & constructedFlag | 0x4810590);
        key[4] = (byte) (t1 - 1362645004 - (t1 & 0xaec7aff4) * 2);
        key[5] = 46;
        key[6] = 35;
        int tagNumber = this.tagNumber;
        long seed = ~tagNumber;
        // Each byte of seed goes through a multiply, mask and multiply of its own, and the four
        // 16-bit results are placed at shifts 48, 32, 16 and 0.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7375305841988506982L;
        // p1..p12 pick alternate bits of each 16-bit lane and compact them downward; t2 then
        // rejoins the four lanes at shifts 0, 8, 16 and 24.
        long p1 = spread >>> 48 & 0xaaaaL;
        long p2 = (p1 >>> 2 | p1 >>> 1) & 0x33333333L;
        long p3 = (p2 >>> 2 | p2) & 0xf0f0f0fL;
        long p4 = spread >>> 32 & 0xaaaaL;
        long p5 = (p4 >>> 2 | p4 >>> 1) & 0x33333333L;
        long p6 = (p5 >>> 2 | p5) & 0xf0f0f0fL;
        long p7 = spread >>> 16 & 0xaaaaL;
        long p8 = (p7 >>> 2 | p7 >>> 1) & 0x33333333L;
        long p9 = (p8 >>> 2 | p8) & 0xf0f0f0fL;
        long p10 = spread & 0xaaaaL;
        long p11 = (p10 >>> 2 | p10 >>> 1) & 0x33333333L;
        long p12 = (p11 >>> 2 | p11) & 0xf0f0f0fL;
        int t2 = (int) (((p12 >>> 4 | p12) & 0xff00ffL) + (((p9 >>> 4 | p9) & 0xff00ffL) << 8
                | (((p6 >>> 4 | p6) & 0xff00ffL) << 16 | ((p3 >>> 4 | p3) & 0xff00ffL) << 24)));
        // mixed combines tagNumber with t2 and goes through the same lane spreading and compacting
        // to give key[7].
        long mixed = (0x41815820 & tagNumber) + 42488360 - (tagNumber & 0x805020) + (t2 + 1296402449 - (t2 | 0x4d458811));
        long spread2 = 1176935187813241104L + ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((mixed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long q1 = spread2 >>> 48 & 0x5555L;
        long q2 = (q1 >>> 1 | q1) & 0x33333333L;
        long q3 = (q2 >>> 2 | q2) & 0xf0f0f0fL;
        long q4 = spread2 >>> 32 & 0x5555L;
        long q5 = (q4 >>> 1 | q4) & 0x33333333L;
        long q6 = (q5 >>> 2 | q5) & 0xf0f0f0fL;
        long q7 = spread2 >>> 16 & 0x5555L;
        long q8 = (q7 >>> 1 | q7) & 0x33333333L;
        long q9 = (q8 >>> 2 | q8) & 0xf0f0f0fL;
        long q10 = spread2 & 0x5555L;
        long q11 = (q10 >>> 1 | q10) & 0x33333333L;
        long q12 = (q11 >>> 2 | q11) & 0xf0f0f0fL;
        key[7] = (byte) (int) (((q12 >>> 4 | q12) & 0xff00ffL) + (((q9 >>> 4 | q9) & 0xff00ffL) << 8
                | (((q6 >>> 4 | q6) & 0xff00ffL) << 16 | ((q3 >>> 4 | q3) & 0xff00ffL) << 24)));
        key[8] = -113;
        key[9] = 118;
        key[10] = -112;
        key[11] = -34;
        key[12] = 42;
        int t3 = ~((0x1100a448 & constructedFlag ^ 0x1c20401) + (0x1000400 & constructedFlag));
        int t4 = -((0x8efb5b12 | inverted) & 0x9021b04a);
        key[MbaTerm.reduce(~t4, t3, t3 + t4 + 1) ^ 0x91e3b446] = -36;
        key[14] = 13;
        key[15] = 108;
        key[16] = -122;
        key[17] = 73;
        // decipher turns masked into the message prefix in place using this key.
        decipher(masked, key);
        Charset charset = StandardCharsets.UTF_8;
        String description = StringJoin.concat(new String(masked, charset).intern(), describe);
        throw new CertificateParsingException(description);
    }

    /**
     * True only for universal tag 16 with constructed set; every other case ends through state
     * 1061394272 or a non-constructed value.
     */
    public final boolean hasFlag16() {
        int result = 0;
        restart: while (true) {
            int state = 417373368;
            while (true) {
                switch (state) {
                    case -1998727469:
                        if (constructed) {
                            state = -1755943501;
                            continue;
                        }
                        break;
                    case -1755943501:
                        result = 1;
                        state = 319971525;
                        continue;
                    case 319971525:
                        return (result & 1) != 0;
                    case 417373368:
                        if (hasTagNumber(16)) {
                            state = -1998727469;
                            continue;
                        }
                        break;
                    case 1061394272:
                        {
                            int tagClass = this.tagClass;
                            int t1 = (~tagClass | 0xf7e25cbf) & 0x6c80081;
                            int t2 = tagClass & 0x80040 | 0x61d40;
                            // (t2 & t1) + (t2 | t1) is t2 + t1; bit 0 of t1 is 1 and of t2 is 0,
                            // so the sum is odd, and XOR with the odd 0x6ce1dc1 clears bit 0, so
                            // this path returns false for any tagClass.
                            result = 0x6ce1dc1 ^ (t2 & t1) + (t2 | t1);
                            state = 319971525;
                            continue;
                        }
                    default:
                        // Unknown states restart the check from the start.
                        continue restart;
                }
                state = 1061394272;
            }
        }
    }

    /**
     * True only for universal tag 17 with constructed set.
     */
    public final boolean hasFlag17() {
        DerValue derValue = null;
        int state = -2091577891;
        boolean flag = false;
        while (true) {
            switch (state) {
                case -2091577891:
                    state = -1589921177;
                    derValue = this;
                    continue;
                case -1776722427:
                    flag = false;
                    // The break leads to the return state -28550858 after the switch.
                    break;
                case -1589921177:
                    if (derValue.hasTagNumber(17)) {
                        state = 1850566332;
                        continue;
                    }
                    state = -1776722427;
                    continue;
                case -1219931791:
                    flag = true;
                    break;
                case -28550858:
                    return flag;
                case 1850566332:
                    if (constructed) {
                        state = -1219931791;
                        continue;
                    }
                    state = -1776722427;
                    continue;
                default:
                    break;
            }
            state = -28550858;
        }
    }

    /**
     * Returns tagClass == 2; the tag number and form are not looked at.
     */
    public final boolean isTagClass2() {
        boolean flag = false;
        int state = -1329835575;
        while (true) {
            switch (state) {
            case -1329835575:
                if (          tagClass != 0x02)                /* Tag class #2 (Context) */
                    state = -965401282;
                else
                    state = 29396686;
                break;
            case -965401282:
                flag = false;
                state = -426189145;
                break;
            case -426189145:
                return flag;
            case 29396686:
                flag = true;
                state = -426189145;
                break;
            }
        }
    }

    /**
     * True only for universal class with tag number 4.
     */
    public final boolean hasTagNumber4() {
        return hasTagNumber(4);
    }

    /**
     * Builds a label from a class text chosen by tagClass (one each for 0, 1, 2, 3 and one for any
     * other value), a form text chosen by constructed, and tagNumber, joined with four one-byte
     * separators by StringJoin.finish.
     */
    public final String describe() {
        Charset charset = StandardCharsets.UTF_8;
        int tagNumber = this.tagNumber;
        int tagClass = this.tagClass;
        String className;
        // The nested tests pick the class text; each branch unmasks its own array in place.
        if (tagClass != 0) {
            if (tagClass != 1) {
                if (tagClass != 2) {
                    String other;
                    if (tagClass != 3) {
                        // Shared text for tag classes outside 0 to 3, from a one-byte array.
                        byte[] masked = {-22};
                        unmask(masked, new byte[]{});
                        other = new String(masked, charset);
                    } else {
                        byte[] masked = {};
                        unmask(masked, new byte[]{});
                        other = new String(masked, charset);
                    }
                    className = other.intern();
                } else {
                    byte[] masked = {};
                    unmask(masked, new byte[]{});
                    className = new String(masked, charset).intern();
                }
            } else {
                byte[] masked = {};
                unmask(masked, new byte[]{});
                className = new String(masked, charset).intern();
            }
        } else {
            byte[] masked = {};
            int t1 = (-1 - tagNumber | 0xdf454a38) & 0xe6881018;
            long seed = 0x20881224 & tagNumber;
            long spread = MbaLong.reduce(0L, 17592253432848L,
                    ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long p1 = spread >>> 48 & 0xaaaaL;
            long p2 = (p1 >>> 2 | p1 >>> 1) & 0x33333333L;
            long p3 = (p2 >>> 2 | p2) & 0xf0f0f0fL;
            long p4 = spread >>> 32 & 0xaaaaL;
            long p5 = (p4 >>> 2 | p4 >>> 1) & 0x33333333L;
            long p6 = (p5 >>> 2 | p5) & 0xf0f0f0fL;
            long p7 = spread >>> 16 & 0xaaaaL;
            long p8 = (p7 >>> 2 | p7 >>> 1) & 0x33333333L;
            long p9 = (p8 >>> 2 | p8) & 0xf0f0f0fL;
            long p10 = spread & 0xaaaaL;
            long p11 = (p10 >>> 2 | p10 >>> 1) & 0x33333333L;
            long p12 = (p11 >>> 2 | p11) & 0xf0f0f0fL;
            int t2 = t1 + (int) (((p12 >>> 4 | p12) & 0xff00ffL) + (((p9 >>> 4 | p9) & 0xff00ffL) << 8
                    | (((p6 >>> 4 | p6) & 0xff00ffL) << 16 | ((p3 >>> 4 | p3) & 0xff00ffL) << 24)));
            unmask(masked, new byte[]{});
            className = new String(masked, charset).intern();
        }
        int constructedFlag = this.constructed ? 1 : 0;
        String form;
        if (constructedFlag != 0) {
            // Constructed form: an 11-byte array is unmasked with an 11-byte key; the position of
            // one masked write is computed and one key position depends on tagClass.
            byte[] masked = new byte[11];
            long seed = (constructedFlag | 0x21345321) + 3 + (-3 - constructedFlag + (constructedFlag & 0x21345321)) + 1543669888;
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 1536014532731028481L;
            long p1 = spread >>> 48 & 0x5555L;
            long p2 = (p1 >>> 1 | p1) & 0x33333333L;
            long p3 = (p2 >>> 2 | p2) & 0xf0f0f0fL;
            long p4 = spread >>> 32 & 0x5555L;
            long p5 = (p4 >>> 1 | p4) & 0x33333333L;
            long p6 = (p5 >>> 2 | p5) & 0xf0f0f0fL;
            long p7 = spread >>> 16 & 0x5555L;
            long p8 = (p7 >>> 1 | p7) & 0x33333333L;
            long p9 = (p8 >>> 2 | p8) & 0xf0f0f0fL;
            long p10 = spread & 0x5555L;
            long p11 = (p10 >>> 1 | p10) & 0x33333333L;
            long p12 = (p11 >>> 2 | p11) & 0xf0f0f0fL;
            masked[(int) ((p12 >>> 4 | p12) & 0xff00ffL | (((p9 >>> 4 | p9) & 0xff00ffL) << 8)
                    + ((((p6 >>> 4 | p6) & 0xff00ffL) << 16) + (((p3 >>> 4 | p3) & 0xff00ffL) << 24)))] = -54;
            masked[MbaSum.reduce(1008796556, 3, -(2 | MbaBits.merge(1008796556, 60573730)), 1) ^ 0x3fbd4baf] = -13;
            masked[2] = -19;
            masked[3] = -2;
            masked[4] = -1;
            masked[5] = -113;
            masked[6] = -65;
            masked[7] = -62;
            masked[8] = -97;
            masked[9] = 11;
            masked[10] = 58;
            byte[] key = new byte[11];
            key[0] = -110;
            int t1 = (~tagClass | 0x9b665826) & 0x5c24c858;
            long seed2 = tagClass & 0x64918158;
            long spread2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6437216539939329381L;
            long q1 = spread2 >>> 48 & 0xaaaaL;
            long q2 = (q1 >>> 2 | q1 >>> 1) & 0x33333333L;
            long q3 = (q2 >>> 2 | q2) & 0xf0f0f0fL;
            long q4 = spread2 >>> 32 & 0xaaaaL;
            long q5 = (q4 >>> 2 | q4 >>> 1) & 0x33333333L;
            long q6 = (q5 >>> 2 | q5) & 0xf0f0f0fL;
            long q7 = spread2 >>> 16 & 0xaaaaL;
            long q8 = (q7 >>> 2 | q7 >>> 1) & 0x33333333L;
            long q9 = (q8 >>> 2 | q8) & 0xf0f0f0fL;
            long q10 = spread2 & 0xaaaaL;
            long q11 = (q10 >>> 2 | q10 >>> 1) & 0x33333333L;
            long q12 = (q11 >>> 2 | q11) & 0xf0f0f0fL;
            key[t1 + (int) ((q12 >>> 4 | q12) & 0xff00ffL | (((q9 >>> 4 | q9) & 0xff00ffL) << 8)
                    + ((((q6 >>> 4 | q6) & 0xff00ffL) << 16) + (((q3 >>> 4 | q3) & 0xff00ffL) << 24))) ^ 0x7cb5cb5d] = -52;
            key[2] = 109;
            key[3] = -90;
            key[4] = 116;
            key[5] = 45;
            key[6] = -75;
            key[7] = -70;
            key[8] = -21;
            key[9] = 110;
            key[10] = 94;
            // unmask rewrites masked in place, and the result is read as UTF-8.
            unmask(masked, key);
            form = new String(masked, charset).intern();
        } else {
            byte[] masked = {};
            long seed = ~constructedFlag;
            long spread = MbaLong.reduce(1248904471665180672L, 92707944153172L,
                    (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long p1 = spread >>> 48 & 0xaaaaL;
            long p2 = (p1 >>> 2 | p1 >>> 1) & 0x33333333L;
            long p3 = (p2 | p2 >>> 2) & 0xf0f0f0fL;
            long p4 = spread >>> 32 & 0xaaaaL;
            long p5 = (p4 >>> 2 | p4 >>> 1) & 0x33333333L;
            long p6 = (p5 >>> 2 | p5) & 0xf0f0f0fL;
            long p7 = spread >>> 16 & 0xaaaaL;
            long p8 = (p7 >>> 2 | p7 >>> 1) & 0x33333333L;
            long p9 = (p8 >>> 2 | p8) & 0xf0f0f0fL;
            long p10 = spread & 0xaaaaL;
            long p11 = (p10 >>> 2 | p10 >>> 1) & 0x33333333L;
            long p12 = (p11 | p11 >>> 2) & 0xf0f0f0fL;
            int t1 = (int) ((p12 | p12 >>> 4) & 0xff00ffL | (((p9 >>> 4 | p9) & 0xff00ffL) << 8
                    | (((p6 >>> 4 | p6) & 0xff00ffL) << 16) + (((p3 | p3 >>> 4) & 0xff00ffL) << 24))) & 0x40019013;
            long seed2 = constructedFlag;
            long spread2 = 70368761282817L + ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long q1 = spread2 >>> 48 & 0xaaaaL;
            long q2 = (q1 >>> 2 | q1 >>> 1) & 0x33333333L;
            long q3 = (q2 >>> 2 | q2) & 0xf0f0f0fL;
            long q4 = spread2 >>> 32 & 0xaaaaL;
            long q5 = (q4 >>> 2 | q4 >>> 1) & 0x33333333L;
            long q6 = (q5 >>> 2 | q5) & 0xf0f0f0fL;
            long q7 = spread2 >>> 16 & 0xaaaaL;
            long q8 = (q7 >>> 2 | q7 >>> 1) & 0x33333333L;
            long q9 = (q8 >>> 2 | q8) & 0xf0f0f0fL;
            long q10 = spread2 & 0xaaaaL;
            long q11 = (q10 >>> 2 | q10 >>> 1) & 0x33333333L;
            long q12 = (q11 >>> 2 | q11) & 0xf0f0f0fL;
            int t2 = (int) (((q9 >>> 4 | q9) & 0xff00ffL) << 8
                    | (((q6 >>> 4 | q6) & 0xff00ffL) << 16 | ((q3 >>> 4 | q3) & 0xff00ffL) << 24)
                    | (q12 >>> 4 | q12) & 0xff00ffL);
            long mixed = t2 + 8390408 - (t2 & 0x800708) + t1;
            long spread3 = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 1152991878737891601L;
            long r1 = spread3 >>> 48 & 0x5555L;
            long r2 = (r1 | r1 >>> 1) & 0x33333333L;
            long r3 = (r2 | r2 >>> 2) & 0xf0f0f0fL;
            long r4 = spread3 >>> 32 & 0x5555L;
            long r5 = (r4 >>> 1 | r4) & 0x33333333L;
            long r6 = (r5 >>> 2 | r5) & 0xf0f0f0fL;
            long r7 = spread3 >>> 16 & 0x5555L;
            long r8 = (r7 >>> 1 | r7) & 0x33333333L;
            long r9 = (r8 >>> 2 | r8) & 0xf0f0f0fL;
            long r10 = spread3 & 0x5555L;
            long r11 = (r10 | r10 >>> 1) & 0x33333333L;
            long r12 = (r11 | r11 >>> 2) & 0xf0f0f0fL;
            unmask(masked, new byte[]{});
            form = new String(masked, charset).intern();
        }
        // The four separators are single bytes, each unmasked with an empty key before use.
        byte[] firstMasked = {-13};
        unmask(firstMasked, new byte[]{});
        String first = new String(firstMasked, charset).intern();
        byte[] secondMasked = {65};
        unmask(secondMasked, new byte[]{});
        String second = new String(secondMasked, charset).intern();
        byte[] thirdMasked = {-29};
        unmask(thirdMasked, new byte[]{});
        String third = new String(thirdMasked, charset).intern();
        byte[] fourthMasked = {46};
        unmask(fourthMasked, new byte[]{});
        String fourth = new String(fourthMasked, charset).intern();
        // Joins first, class text, second, form text and third in a StringBuilder, then
        // StringJoin.finish adds the local tagNumber and the fourth separator.
        return StringJoin.finish(new StringBuilder().append(first).append(className).append(second).append(form).append(third), tagNumber, fourth);
    }
}

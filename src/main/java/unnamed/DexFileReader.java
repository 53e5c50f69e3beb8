/*
 * Parses the fixed header of a dex image held in a byte array, reading little-endian ints at fixed
 * offsets and checking that each section they describe lies inside the array. The constructor
 * reads each section's count and start offset through readCheckedValue, which validates them
 * against data.length and throws DexFormatException on bad values. Every multi-byte read goes
 * through checkBounds first, so a truncated array fails with DexFormatException rather than an
 * index error. Exception messages are assembled from byte tables that scrambleBytes or
 * unscrambleBytes transform in place before being turned into UTF-8 strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Helper class for reading the components of a dex file in an
 * endian- and alignment-independent manner.
 */
public final class DexFileReader {
    /**
     * The array passed to the constructor is kept as is: the field refers to the caller's array,
     * so later changes to that array are visible to every reader method.
     */
    public final byte[] data;
    /**
     * Section count as validated by readCheckedValue: never negative, and 0 whenever the header
     * field is 0.
     */
    public final int stringCount;
    /**
     * Read without further validation, so when stringCount is 0 this holds whatever the header
     * stores, possibly below 112.
     */
    public final int stringOffset;
    public final int typeCount;
    public final int typeOffset;
    public final int methodCount;
    public final int methodOffset;

    /**
     * Header fields are read in pairs, a count at field N and an offset at N + 4, and any failure
     * in readInt or readCheckedValue leaves the object unconstructed.
     */
    public DexFileReader(byte[] apiKey) throws DexFormatException {
        byte[] unusedText = { -54 };
        unscrambleBytes(unusedText, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedText, charset).intern();
        Objects.requireNonNull(apiKey);
        // data must be assigned before any read, because readInt, checkBounds and readCheckedValue
        // all consult it.
        data = apiKey;

        byte[] stringLabel = {};
        unscrambleBytes(stringLabel, new byte[]{});
        // Item size 4: with a count of 10 at offset 112, readCheckedValue requires data.length to
        // be at least 112 + 10 * 4 = 152.
        stringCount = readCheckedValue(56, 60, 4, new String(stringLabel, charset).intern());
        // The offset is read again here because readCheckedValue only validates it and returns the
        // count.
        stringOffset = readInt(60);

        byte[] typeLabel = {};
        unscrambleBytes(typeLabel, new byte[]{});
        typeCount = readCheckedValue(64, 68, 4, new String(typeLabel, charset).intern());
        typeOffset = readInt(68);

        byte[] methodLabel = {};
        unscrambleBytes(methodLabel, new byte[]{});
        // This section uses 32-byte items, so a count of 3 at offset 200 needs data.length of at
        // least 296.
        methodCount = readCheckedValue(96, 100, 32, new String(methodLabel, charset).intern());
        methodOffset = readInt(100);

        // The remaining sections are only validated.
        byte[] protoLabel = {};
        unscrambleBytes(protoLabel, new byte[]{});
        // Result discarded: these calls only make construction fail when the section at 72/76
        // (12-byte items), 80/84 or 88/92 (8-byte items) does not fit in data.
        readCheckedValue(72, 76, 12, new String(protoLabel, charset).intern());
        byte[] fieldLabel = {};
        unscrambleBytes(fieldLabel, new byte[]{});
        readCheckedValue(80, 84, 8, new String(fieldLabel, charset).intern());
        byte[] entryLabel = {};
        unscrambleBytes(entryLabel, new byte[]{});
        readCheckedValue(88, 92, 8, new String(entryLabel, charset).intern());
    }

    /**
     * Transforms text in place with key, working through whole four-byte words first and then the
     * trailing length % 4 bytes, via a loop whose state value picks the next case. Key bytes are
     * read at the same indices as the text bytes, and some key bytes are also overwritten, so the
     * caller's key array is changed as well.
     */
    public static void scrambleBytes(byte[] text, byte[] key) {
        byte[] source = text;
        byte[] keyBytes = null;
        int state = 1516727821;
        int tailStart = 0;
        int position = 0;
        int tailLength = 0;
        byte[] textBytes = null;
        // Each pass derives a case selector from state, runs one step, and sets the state for the
        // next pass; only the case that returns ends the loop.
        while (true) {
            // This evaluates to state << 24: bit 24 of state decides which product is nonzero, and
            // either way the low byte of state ends up in the top byte.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateLow = state >>> 8;
            int rotated = IntCombine.sumMinusLast(0x26cc2060 & ~stateHigh & stateLow, stateLow, stateHigh,
                    (stateHigh | 0x26cc2060) & stateLow);
            // (a ^ c) + (a & c) * 2 equals a + c, so the selector base is the rotated value plus
            // 0x264c5215.
            int mixed = (rotated ^ 0x264c5215) + (rotated & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // The case that assigns keyBytes and textBytes must run before the word and tail
            // cases, which dereference those arrays.
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = textBytes.length;
                        int negTail = 0 - tailStart;
                        // (length ^ negTail) + (length & negTail) * 2 is length - tailStart, the
                        // index of the trailing byte being handled.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int length1 = textBytes.length;
                        int tail = 0 - negTail;
                        int union = tail | length1;
                        byte other = keyBytes[IntScale.sumMinusScaled(tail, 2, union, length1 ^ tail ^ union)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so this key byte becomes the byte
                        // sum of itself and the other key byte.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // When length is a multiple of 4 the remainder is 0, the less-than-1 test
                        // succeeds and the tail step is skipped; for length 18 the remainder is 2
                        // and two trailing bytes remain.
                        tailLength = textBytes.length % 4;
                        long wide = tailLength;
                        if (((wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // The index1, index2 and index3 expressions give position + 1, + 2 and + 3
                        // whenever position is a multiple of 4; for example position + (~position
                        // & 1) is 9 for position 8.
                        int index3 = IntCombine.sumMinusLast(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // As with the state, these two products always come to keyByte3 << 24, the
                        // top byte of a little-endian word.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int before = position - 1;
                        int index2 = before - (position | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // Because keyByte2 is 0..255, bit 16 of it is clear and the product is
                        // keyByte2 << 16; the next pieces likewise give keyByte1 << 8 and
                        // keyByte0.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = IntSum.sumOfFour(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = before - (position | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[position] & 0xff;
                        int keyWord = IntSum.sumOfFour(keyPart, keyByte0, 1, -1 - keyPart | -1 - keyByte0);
                        byte textByte3 = (byte) textBytes[index3];
                        int textHigh = (textByte3 & 0x1000000) * (textByte3 | 0x1000000)
                                + (textByte3 & 0xfeffffff) * (~textByte3 & 0x1000000);
                        int textByte2 = textBytes[index2] & 0xff;
                        int textUpper = (~textHigh & textByte2 * (~textByte2 & 0x10000)) + textHigh;
                        int textByte1 = textBytes[index1] & 0xff;
                        int textLow = textByte1 * (~textByte1 & 0x100);
                        int textPart = ~((textUpper | (~textLow | 0x3652d953)) - (textLow & 0x3652d953 | textUpper));
                        int textByte0 = textBytes[position] & 0xff;
                        int textWord = ~((~textPart | 0x557285b4 | textByte0) - (textPart & 0x557285b4 | textByte0));
                        double asDouble = keyWord;
                        // Any ordered comparison with NaN is false, so the ternary yields 1, 1 >>>
                        // 31 is 0, and keyWord is shifted by zero.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) equals a ^ b, so the text word is XORed with the
                        // adjusted key word before its four bytes are written back least
                        // significant first.
                        int result = adjusted + textWord - (adjusted & textWord) * 2;
                        textBytes[position] = (byte) result;
                        textBytes[index1] = (byte) (result >>> 8);
                        textBytes[index2] = (byte) (result >>> 16);
                        textBytes[index3] = (byte) (result >>> 24);
                        // (p ^ 4) + (p & 4) * 2 equals p + 4, moving from word 0 to word 4.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = textBytes.length;
                        int negRemainder = 0 - textBytes.length % 4;
                        long wide = position;
                        long limit = IntPair.combine(length & 2 | IntMask.mix(negRemainder, length), negRemainder * 3);
                        int more = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            nextState = -365117735;
                        }
                        if (more != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = text.length;
                        int negRemainder = 0 - text.length % 4;
                        // This sum is length - length % 4, the number of bytes in whole words; for
                        // length 3 it is 0, flag becomes 0 and a different next state is chosen
                        // because there is no word to process.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // Working references are set and position reset to 0 here, so the word
                        // loop always starts at the first byte.
                        keyBytes = key;
                        textBytes = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = textBytes.length;
                        int negTail = 0 - tailStart;
                        int tail = 0 - negTail;
                        int length1 = textBytes.length;
                        byte current = textBytes[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = textBytes.length;
                        byte other = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                        // b - c + 2 * (~b & c) equals b ^ c, so each trailing text byte is XORed
                        // with the key byte at the same index.
                        textBytes[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        tailLength = IntTriple.combine(tailStart, 3, ~tailStart * 2);
                        long wide = tailStart;
                        if (((wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = textBytes.length;
                        int negTail = 0 - tailLength;
                        // The byte is widened to double only to be compared with NaN, which yields
                        // 1, so the flag stays at 1 and the -746753280 state is chosen.
                        double asDouble = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length)
                                + ((negTail | 0x9dab291) & length)];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailStart = tailLength;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Same structure as scrambleBytes: a state loop that processes text in place in whole
     * little-endian four-byte words, then the length % 4 trailing bytes, reading key at the same
     * indices and also overwriting some key bytes.
     */
    public static void unscrambleBytes(byte[] text, byte[] key) {
        byte[] source = text;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailStart = 0;
        int position = 0;
        int tailLength = 0;
        byte[] textBytes = null;
        while (true) {
            // Equals state << 24, and adding stateLow with the overlap removed gives stateLow |
            // stateHigh, which rotates state right by 8 bits.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateLow = state >>> 8;
            int rotated = stateLow + stateHigh - (stateLow & stateHigh);
            // The rotated state plus 0x56e7650f, further adjusted in the switch to select the
            // case.
            int mixed = (rotated ^ 0x56e7650f) + (rotated & 0x56e7650f) * 2;
            state = 145880015;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = textBytes.length;
                        int negTail = 0 - tailStart;
                        int notNegTail = ~negTail;
                        int index = (length | negTail) - (0x23ed3929 & notNegTail & length)
                                + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int length1 = textBytes.length;
                        byte other = keyBytes[(length1 ^ notNegTail) + (negTail | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For position a multiple of 4 these give position + 3, + 2 and + 1; for
                        // position 4, -1 - (4 | 0xfffffffc) is 3, so index3 is 7.
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = position + 3 + (-1 - position | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int index1 = IntCombine.sumMinusLast(0x29123d34 & position, position, 1, 0x29123d35 & position);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // keyPart - 1 - (~b | keyPart) combines the lowest byte with the three
                        // shifted upper bytes, completing the little-endian key word.
                        int keyWord = keyPart - 1 - (~(keyBytes[position] & 0xff) | keyPart);
                        byte textByte3 = (byte) textBytes[index3];
                        int textHigh = (textByte3 & 0x1000000) * (textByte3 | 0x1000000)
                                + (textByte3 & 0xfeffffff) * (~textByte3 & 0x1000000);
                        int textByte2 = textBytes[index2] & 0xff;
                        int textMid = textByte2 * (~textByte2 & 0x10000);
                        int textUpper = ~((textHigh | (~textMid | 0xe56f6087)) - (textMid & 0xe56f6087 | textHigh));
                        int textByte1 = textBytes[index1] & 0xff;
                        int textLow = textByte1 * (~textByte1 & 0x100);
                        int textByte0 = textBytes[position] & 0xff;
                        int textWord = (textLow + textUpper - (textLow & textUpper) & ~textByte0) + textByte0;
                        double asDouble = keyWord;
                        // The NaN comparison yields 1, so the shift amount is 1 >>> 31, which is
                        // 0.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // x + y - 2 * (x & y) is x ^ y: the text word is XORed with the key word,
                        // then adjusted with constants before being stored.
                        int combined = shiftedKey + textWord - (shiftedKey & textWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        textBytes[position] = (byte) result;
                        textBytes[index1] = (byte) (result >>> 8);
                        textBytes[index2] = (byte) (result >>> 16);
                        textBytes[index3] = (byte) (result >>> 24);
                        // Same as position + 4; the loop continues while position is below limit.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = textBytes.length;
                        int negRemainder = 0 - textBytes.length % 4;
                        long wide = position;
                        // limit is length - length % 4, so for an 18-byte text the words start at
                        // 0, 4, 8 and 12 and the loop stops at 16.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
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
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = textBytes.length;
                        int negTail = 0 - tailLength;
                        // The index length - tailLength points at the first trailing byte;
                        // tailStart then records where the tail begins.
                        double asDouble = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailStart = tailLength;
                        continue;
                    }
                case 614184219:
                    {
                        int length = textBytes.length;
                        int negTail = 0 - tailStart;
                        int masked = IntMask.mix(negTail, length);
                        int length1 = textBytes.length;
                        byte current = textBytes[(length1 ^ negTail) + (length1 & negTail) * 2];
                        int length2 = textBytes.length;
                        int tail = 0 - negTail;
                        byte other = keyBytes[(~tail & length2) * 2 - (length2 ^ tail)];
                        // b + c - 2 * (b & c) equals b ^ c: each trailing text byte is XORed with
                        // its matching key byte.
                        textBytes[IntPair.combine(length & 2 | masked, negTail * 3)] = (byte) ((byte) ((byte) other + (byte) current)
                                - (byte) ((byte) (other & current) * 2));
                        // The two constants together cover all 32 bits with no overlap, so this
                        // sum is tailStart - 1; for example 3 becomes 2.
                        tailLength = (0xebda5001 | tailStart) + (0x1425affe | tailStart);
                        long wide = tailStart;
                        int more = 1 & (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = text.length;
                        int remainder = 0 - (0 - text.length % 4);
                        // (length ^ r) - (~length & r) * 2 equals length - r, so flag becomes 0
                        // when the text holds no whole four-byte word.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        textBytes = source;
                        position = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // A remainder of 0 means no trailing bytes, and the loop moves straight to
                        // its end state.
                        tailLength = textBytes.length % 4;
                        long wide = tailLength;
                        int more = 1 & (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Unmatched selectors also continue the loop with a fixed state, so only the
                    // return case ends it.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Reads the given collection/offset/item-size header fields.
     *
     * @return the validated size field
     * @throws DexFormatException the "file" is invalid
     */
    public final int readCheckedValue(int sizeField, int offsetField, int itemSize, String label) throws DexFormatException {
        // Both fields are read before any check, so a header too short for either throws from
        // checkBounds before any section test.
        int size = readInt(sizeField);
        int offset = readInt(offsetField);
        // Sizes come from readInt, which returns signed values, so a stored count of 0x80000000 or
        // more appears negative here and is rejected.
        if (size < 0) {
            byte[] text = { -9, -74, 80, -57, -1, 4, -64, -17, 79, -101, -5, -127, -94, -98, -115, 29, 59, -56 };
            byte[] key = { -18, -107, 79, -92, -79, -12, -60, -127, 82, -117, -86, -50, -103, -68, 2, 91, 92, -83 };
            scrambleBytes(text, key);
            Charset charset = StandardCharsets.UTF_8;
            throw new DexFormatException(MessageText.concat(label, new String(text, charset).intern()));
        }
        // An empty section is accepted with any offset, including one inside the header.
        if (size == 0) {
            return 0;
        }
        // A nonempty section must start at or after byte 112, past every header field this class
        // reads (the last ends at byte 104).
        if (offset < 112) {
            byte[] text = { 7, 55, -123, -28, -16 };
            scrambleBytes(text, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String prefix = new String(text, charset).intern();
            byte[] suffix = {};
            byte[] key = { 8, -2, -48, -92, -34, -97, -58, 85, -24, 52, -72, 39, 28, 6 };
            scrambleBytes(suffix, key);
            throw new DexFormatException(label + prefix + offset + new String(suffix, charset).intern());
        }
        // Computed in long so that large counts cannot wrap: 0x7fffffff items of 32 bytes would
        // overflow int, but here they give an end far beyond any array length.
        long end = (long) size * itemSize + offset;
        // end may equal data.length: a section that stops exactly at the last byte is accepted.
        if (end > data.length) {
            int length = data.length;
            byte[] text = {};
            scrambleBytes(text, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String prefix = new String(text, charset).intern();
            byte[] middle = {};
            byte[] key = { -77, 23, 84, 61, -11, 86, -56, -3 };
            scrambleBytes(middle, key);
            String middleText = new String(middle, charset).intern();
            byte[] tail = { 34 };
            scrambleBytes(tail, new byte[]{});
            String tailText = new String(tail, charset).intern();
            throw new DexFormatException(MessageText.finish(
                    new StringBuilder().append(label).append(prefix).append(end).append(middleText), length, tailText));
        }
        return size;
    }

    /**
     * Returns 0..255 by masking off the sign extension of the Java byte.
     */
    public final int readUnsignedByte(int offset) throws DexFormatException {
        checkBounds(offset, 1);
        return data[offset] & 0xFF;
    }

    public final void checkBounds(int offset, int length) throws DexFormatException {
        // The sum is formed in long so that an offset near Integer.MAX_VALUE plus the length
        // cannot wrap negative and pass the check; zero length at offset data.length is allowed.
        if (offset >= 0 && length >= 0 && (long) offset + length <= data.length) {
            return;
        }
        int dataLength = data.length;
        byte[] text = { -50, -43, 99, 82, -121, -88, -18, -114 };
        unscrambleBytes(text, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(text, charset).intern();
        byte[] middle = {};
        byte[] key = { -78, 45, 31, 38, 85, 37, -40, -112, -46, -119 };
        unscrambleBytes(middle, key);
        String middleText = new String(middle, charset).intern();
        byte[] tail = { -64, -103, -120, -45, 76, -55, -116, 59, 66, 105, -84, -62, -99, -108, 82, -74, 79, -102, -46 };
        unscrambleBytes(tail, new byte[]{});
        // The message reports the requested length, the offset and data.length, in that order,
        // between the decoded text pieces.
        throw new DexFormatException(prefix + length + middleText + offset + new String(tail, charset).intern() + dataLength);
    }

    /**
     * Little-endian: bytes 0x34 0x12 give 0x1234, and the result is always 0..65535.
     */
    public final int readUnsignedShort(int offset) throws DexFormatException {
        checkBounds(offset, 2);
        return (data[offset] & 0xFF) |
            ((data[offset + 1] & 0xFF) << 8);
    }

    /**
     * Little-endian and signed: bytes 0x78 0x56 0x34 0x12 give 0x12345678, while a top byte of
     * 0x80 or above makes the result negative.
     */
    public final int readInt(int offset) throws DexFormatException {
        checkBounds(offset, 4);
        return
            ((data[offset] & 0xFF)) |
            ((data[offset + 1] & 0xFF) << 8) |
            ((data[offset + 2] & 0xFF) << 16) |
            ((data[offset + 3] & 0xFF) << 24);
    }
}

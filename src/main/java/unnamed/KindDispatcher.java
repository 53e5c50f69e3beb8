/*
 * Acts as a one-argument function whose behaviour is picked by the byte given to the constructor.
 * Kinds 0 to 3 pass a DbConnection to static WorkSpecDao_Impl methods. Kind 4 maps a Boolean to a
 * string decoded from one of two byte arrays. Kind 5 formats a Byte with a decoded pattern. Kind 6
 * and the default take a Token and return one of its fields after decoding a byte constant. The
 * Boolean and default branches run as integer state machines whose next state is computed from the
 * current one.
 */
package unnamed;

import androidx.work.impl.model.WorkSpecDao_Impl;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class KindDispatcher implements Function1 {
    /**
     * Fixed at construction; invoke switches on it on each call, so an instance runs the same
     * branch every time.
     */
    public final byte kind;

    public KindDispatcher(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        // Declared outside the switch so the Boolean branch and the default state machine can keep
        // assigning them across loop passes.
        byte[] keyBytes = null;
        Object result = null;
        switch (kind) {
            case 0: {
                // Kinds 0 to 3 cast the argument to DbConnection, so any other argument type
                // throws ClassCastException here.
                return WorkSpecDao_Impl.l((DbConnection) o);
            }
            case 1: {
                return WorkSpecDao_Impl.B((DbConnection) o);
            }
            case 2: {
                return WorkSpecDao_Impl.i((DbConnection) o);
            }
            case 5: {
                // The boxed Byte becomes the single argument that String.format receives.
                final Object[] formatArgs = new Object[1];
                final Byte boxed = (Byte) o;
                formatArgs[0] = boxed;
                final byte byteValue = boxed;
                final byte[] array = {};
                // Each 8-bit group of seed is spread across a 16-bit lane by the multiply-and-mask
                // steps; the pairs and nibbles steps below gather alternate bits of each lane back
                // together.
                long seed = -1 - byteValue | 0x4491fcbe;
                long spread = 5764679352068341828L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L));
                long top = spread >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = spread >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = spread >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = spread & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                // The pattern array is decoded in place with an empty key, then read as UTF-8 and
                // interned as the format string.
                FormatDecoder.decode(array, new byte[]{});
                final String formatted = String.format(new String(array, StandardCharsets.UTF_8).intern(), Arrays.copyOf(formatArgs, 1));
                final byte[] d = new byte[11];
                d[0] = -35;
                int inverted = ~byteValue;
                // For any byte the index is 1. The bits of 0x50422118 outside 0x243db715 come from
                // ~byteValue in one term and from byteValue in the other, so the sum is
                // 0x5e423118, and XOR with 0x5e423119 leaves 1.
                d[((0x243db715 | inverted) & 0x50422118) + (0x58421008 & byteValue | 0xe001000) ^ 0x5e423119] = 46;
                d[2] = -128;
                d[3] = 116;
                d[4] = -113;
                d[5] = 40;
                d[6] = 118;
                d[7] = 0;
                // This slot's value is derived from byteValue and its complement rather than being
                // a constant.
                d[8] = (byte) (0x96adce10 ^ (0x8289485d | byteValue) - (0xdfcd5bdf | inverted)
                        + ((0x5fc51bd2 | inverted) - byteValue + (byteValue & 0x8289485d))
                        + (0x14248600 | byteValue - 1811136499 - (0x940c400d | byteValue)));
                d[9] = -54;
                int mask = inverted + (-inverted - 1 | 0x16286319) - 371745561 & 0x8b909080;
                // Only bits 0x2002410 survive. A non-negative byte can keep only 0x10, so 0x10
                // gives 0x10 and 5 gives 0; a negative byte also keeps the sign-extended high
                // bits.
                long selected = byteValue & 0x2002410;
                long selectedSpread = ((((0xffL & selected >>> 24) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((selected >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((selected >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((selected & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)) + 6148932627088107157L;
                long selTop = selectedSpread >>> 48 & 0xaaaaL;
                long selTopPairs = (selTop >>> 2 | selTop >>> 1) & 0x33333333L;
                long selTopNibbles = (selTopPairs | selTopPairs >>> 2) & 0xf0f0f0fL;
                long selUpper = selectedSpread >>> 32 & 0xaaaaL;
                long selUpperPairs = (selUpper >>> 2 | selUpper >>> 1) & 0x33333333L;
                long selUpperNibbles = (selUpperPairs | selUpperPairs >>> 2) & 0xf0f0f0fL;
                long selLower = selectedSpread >>> 16 & 0xaaaaL;
                long selLowerPairs = (selLower >>> 2 | selLower >>> 1) & 0x33333333L;
                long selLowerNibbles = (selLowerPairs | selLowerPairs >>> 2) & 0xf0f0f0fL;
                long selBottom = selectedSpread & 0xaaaaL;
                long selBottomPairs = (selBottom >>> 2 | selBottom >>> 1) & 0x33333333L;
                long selBottomNibbles = (selBottomPairs >>> 2 | selBottomPairs) & 0xf0f0f0fL;
                // This slot's index is built from mask plus the regathered bits of selectedSpread,
                // so it depends on byteValue.
                d[0x8bdcb4d2 ^ mask + (int) ((selBottomNibbles | selBottomNibbles >>> 4) & 0xff00ffL
                        | (((selUpperNibbles | selUpperNibbles >>> 4) & 0xff00ffL) << 16
                        | ((selTopNibbles | selTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((selLowerNibbles | selLowerNibbles >>> 4) & 0xff00ffL) << 8))] = -85;
                FormatDecoder.decode(d, new byte[]{});
                new String(d, StandardCharsets.UTF_8).intern();
                // The result is the text formatted from the first pattern, not the string built
                // from d.
                return formatted;
            }
            case 4: {
                // 1 for true and 0 for false. It picks the branch and also feeds the index of d2's
                // third slot.
                final int booleanValue = ((Boolean) o).booleanValue() ? 1 : 0;
                while (true) {
                    // The start state tests booleanValue: true goes to -161123309 and false to
                    // -355132524. Each of these stores result and moves to 916003214, which
                    // returns it.
                    int state = -15657152;
                    while (true) {
                        if (state != -355132524) {
                            if (state != -161123309) {
                                if (state != -15657152) {
                                    if (state != 916003214) {
                                        // A state matching none of the four leaves the inner loop,
                                        // and the outer loop restarts from the start state.
                                        break;
                                    }
                                    return result;
                                }
                                if (booleanValue != 0) {
                                    state = -161123309;
                                    continue;
                                }
                                state = -355132524;
                                continue;
                            }
                            // Runs only for true, so booleanValue and flagBits are 1 throughout
                            // this block.
                            final byte[] array2 = {77};
                            final byte[] d2 = new byte[8];
                            d2[0] = -102;
                            d2[1] = 124;
                            long flagBits = booleanValue;
                            // The 0x5555555555555555 constant is added to the spread bits of
                            // flagBits; for 1, the spread is 1, so the sum ends in 0x5556.
                            long spread = 6148914691236517205L + ((((flagBits >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagBits
                                    >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((flagBits
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L)));
                            long top = spread >>> 48 & 0x5555L;
                            long topPairs = (top >>> 1 | top) & 0x33333333L;
                            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                            long upper = spread >>> 32 & 0x5555L;
                            long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                            long lower = spread >>> 16 & 0x5555L;
                            long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                            long bottom = spread & 0x5555L;
                            long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                            // The slot index mixes the regathered even bits of spread with
                            // booleanValue before the XOR picks the position.
                            d2[(((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                                    | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                                    | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                                    | 0xddf331da) & 0x81939008) + (0x700081a0 & booleanValue | 0x722801a0)
                                    ^ 0xf3bb91aa] = -4;
                            d2[3] = 93;
                            d2[4] = 117;
                            d2[5] = 21;
                            d2[6] = 54;
                            d2[7] = -100;
                            // array2 is decoded in place using the eight-byte d2 as key, then read
                            // as UTF-8.
                            ByteDecoder.decode(array2, d2);
                            result = new String(array2, StandardCharsets.UTF_8).intern();
                        } else {
                            // The false branch decodes a one-byte array with an empty key.
                            final byte[] array3 = {-21};
                            ByteDecoder.decode(array3, new byte[]{});
                            result = new String(array3, StandardCharsets.UTF_8).intern();
                        }
                        // Both branches reach here, so the next pass returns the stored result.
                        state = 916003214;
                    }
                }
            }
            case 3: {
                return WorkSpecDao_Impl.v((DbConnection) o);
            }
            case 6: {
                final Token a = (Token) o;
                // Token.decode runs on the two-byte constant with an empty key before the token's
                // first field is returned.
                final byte[] d3 = {-98, -72};
                Token.decode(d3, new byte[]{});
                new String(d3, StandardCharsets.UTF_8).intern();
                return a.first;
            }
            default: {
                final Token a2 = (Token) o;
                final byte[] array4 = {-124, 123};
                final byte[] array5 = {};
                // n3 is the state, n6 the offset of the current 4-byte block, n4 the leftover
                // count, and tail the number of leftover bytes still to handle.
                int n3 = 1180709023;
                byte[] array7 = null;
                int n4 = 0;
                int n6 = 0;
                int tail = 0;
                // State machine that decodes the constant in place before returning the token's second value.
                while (true) {
                    // The case label is computed from n3 through these bit steps and
                    // MixMath.combine, not taken from n3 directly.
                    int stateHigh = (n3 & 0x1000000) * (n3 | 0x1000000) + (n3 & 0xfeffffff) * (~n3 & 0x1000000);
                    int stateShifted = n3 >>> 8;
                    int combined = MixMath.combine(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
                    int adjusted = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
                    switch (adjusted - 814310662 - (adjusted & 0xcf769afa) * 2) {
                        case -2000520841: {
                            int length = array7.length;
                            int rem = 0 - (0 - n4);
                            // The index (length & ~rem) * 2 - (length ^ rem) equals length - rem,
                            // the first leftover byte.
                            double probe = (byte) keyBytes[(length & ~rem) * 2 - (length ^ rem)];
                            int positive;
                            // Every comparison with NaN is false, so the expression is 1 and
                            // positive is always 1, giving state 1565752577.
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                positive = 0;
                            } else {
                                positive = 1;
                            }
                            n3 = positive != 0 ? 1565752577 : 1621215041;
                            if (positive == 0) {
                                n3 = -1164716566;
                            }
                            tail = n4;
                            continue;
                        }
                        case -870579640: {
                            // For n6 a multiple of 4, n6 | 0xfffffffc is -4, so index3 is n6 + 3.
                            int index3 = n6 - 1 - (n6 | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyTopMix = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            // For n6 a multiple of 4, ~n6 | 0xfffffffd is -1, so index2 is n6 + 2.
                            int index2 = n6 + 3 + (-1 - n6 | 0xfffffffd);
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyHigh = ~((keyTopMix | (~keyShift2 | 0xb46b5cf6)) - (keyShift2 & 0xb46b5cf6 | keyTopMix));
                            int index1 = IndexMath.next(0xf821c5cc & n6, n6, 1, 0xf821c5cd & n6);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyByte0 = keyBytes[n6] & 0xff;
                            // Key bytes at n6, index1, index2 and index3 are packed into one int,
                            // with the byte at n6 lowest.
                            int keyWord = (~keyByte0 & keyShift1 + keyHigh - (keyShift1 & keyHigh)) + keyByte0;
                            byte dataTop = (byte) array7[index3];
                            int dataTopMix = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                    + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = array7[index2] & 0xff;
                            int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataHigh = ~((dataTopMix | (0xaf2f3113 | ~dataShift2)) - (dataShift2 & 0xaf2f3113 | dataTopMix));
                            int dataByte1 = array7[index1] & 0xff;
                            int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataMixed = MixMath.combine(dataShift1, dataHigh, 1, -1 - dataShift1 | -1 - dataHigh);
                            int dataWord = dataMixed - 1 - (~(array7[n6] & 0xff) | dataMixed);
                            double keyValue = keyWord;
                            // The NaN comparison yields 1 and 1 >>> 31 is 0, so the shift is zero
                            // and shiftedKey equals keyWord.
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            // Because x ^ k + 2 * (x & k) equals x + k, this adds 0xe715d017 to
                            // the key word.
                            int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                            // a + b - 2 * (a & b) equals a ^ b, so the new word is offsetKey XOR
                            // dataWord.
                            int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                            // The word goes back into the same four data bytes, lowest byte at n6.
                            array7[n6] = (byte) word;
                            array7[index1] = (byte) (word >>> 8);
                            array7[index2] = (byte) (word >>> 16);
                            array7[index3] = (byte) (word >>> 24);
                            // Equal to n6 + 4, moving to the next block.
                            n6 = (n6 ^ 4) + (n6 & 4) * 2;
                            int length = array7.length;
                            int lengthAdjust = SizeMath.adjust(array7.length);
                            long position = n6;
                            // Equals length - lengthAdjust by the same bit identity; blocks
                            // continue while n6 is below it.
                            long limit = (~lengthAdjust & length) * 2 - (length ^ lengthAdjust);
                            // The comparison is -1 only when position < limit, and >>> 31 & 1
                            // turns -1 into 1 and 0 or 1 into 0.
                            if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                n3 = 1910359311;
                                continue;
                            }
                            n3 = 1621215041;
                            continue;
                        }
                        case -97532338: {
                            // Leftover bytes after whole blocks. A zero remainder goes to
                            // 986083301; otherwise the switch is left and the state becomes
                            // -1138188205.
                            n4 = array7.length % 4;
                            long remainderValue = n4;
                            int below = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                n3 = 986083301;
                            } else {
                                n3 = 1621215041;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                        case 298177592: {
                            int length = array7.length;
                            int negTail = 0 - tail;
                            // The key slot to update is located through SumMath and MergeMath from
                            // the array length and the tail count.
                            int targetIndex = SumMath.sum(length & 2 | MergeMath.merge(negTail, length), negTail * 3);
                            byte target = keyBytes[targetIndex];
                            int otherLength = array7.length;
                            int tailCount = 0 - negTail;
                            int merged = tailCount | otherLength;
                            byte source = keyBytes[OffsetMath.offset(tailCount, 2, merged, otherLength ^ tailCount ^ merged)];
                            // x ^ y + 2 * (x & y) is x + y, so the key byte becomes source +
                            // target truncated to a byte.
                            keyBytes[targetIndex] = (byte) ((byte) (source ^ target) + (byte) (2 * (byte) (source & target)));
                            n3 = 1565752577;
                            continue;
                        }
                        case 373627814: {
                            new String(array4, StandardCharsets.UTF_8).intern();
                            return a2.second;
                        }
                        case 975213712: {
                            int length = array7.length;
                            int negTail = 0 - tail;
                            int sameLength = array7.length;
                            int notNegTail = ~negTail;
                            // The index reduces to sameLength + negTail, that is length - tail.
                            byte dataByte = array7[(sameLength | negTail) - (notNegTail & 0xd8e528c6 & sameLength)
                                    + ((negTail | 0xd8e528c6) & sameLength)];
                            int keyLength = array7.length;
                            // (~negTail ^ keyLength) + 2 * (keyLength | negTail) + 1 also reduces
                            // to length - tail.
                            byte keyByte = keyBytes[(notNegTail ^ keyLength) + (keyLength | negTail) * 2 + 1];
                            // (k - d) + 2 * (~k & d) equals k ^ d, so the byte at length - tail
                            // becomes keyByte XOR dataByte; with length 6 and tail 2 that is index
                            // 4.
                            array7[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                    + (byte) ((byte) (~keyByte & dataByte) * 2));
                            // ~tail + 2 * tail equals tail - 1.
                            n4 = ~tail + tail * 2;
                            long tailValue = tail;
                            // A tail below 2 goes to 986083301; otherwise the switch is left and
                            // the state becomes -1138188205.
                            int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                n3 = 986083301;
                            } else {
                                n3 = 1621215041;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                        case 1548321255:
                            // Sets up the pass: data is array4, key is the empty array5, and the
                            // block offset starts at 0.
                            array7 = array4;
                            keyBytes = array5;
                            result = keyBytes;
                            n3 = 1621215041;
                            n6 = 0;
                            continue;
                        default:
                            // Any unmatched label resets the state to 1621215041.
                            n3 = 1621215041;
                            continue;
                    }
                    // Reached only when a remainder case leaves the switch with break.
                    n3 = -1138188205;
                }
            }
        }
    }
}

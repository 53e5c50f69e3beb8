/*
 * Builds key alias entries and a keystore validator from byte arrays that are turned into strings
 * at run time. Each string is made by writing bytes into an array, reversing their scrambling in
 * place with unmask or unscramble, then decoding the result as UTF-8 and interning it.
 * createValidator loads a KeyStore and wraps it in Api28KeyStoreValidator on Android 9 (API 28)
 * and later, or in KeyStoreValidator on earlier versions, together with a KeyAliasHolder from
 * buildKeyEntry. createValidator and both reversal methods run as loops over an int state, where
 * each pass works out the next step from that state instead of running straight-line code.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Holds only static helpers plus the shared instance; it declares no instance fields, so the
 * instance carries no data of its own.
 */
public final class CryptoHelper {

    /**
     * Set once, at the end of the static initializer and after both unmask calls; if either call
     * throws, class initialization fails and this field is never assigned.
     */
    public static final CryptoHelper instance;

    static {
        byte[] firstBytes = {};
        // unmask works in place, so firstBytes itself holds the result that the next lines decode
        // as UTF-8.
        unmask(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        unmask(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        instance = new CryptoHelper();
    }

    /**
     * Returns a KeyAliasHolder whose first argument is the caller's postfix, unchanged, and whose
     * other three arguments are strings decoded from byte arrays fixed in this method, so calls
     * with equal postfixes get equal field values. Each array is reversed in place by unmask
     * before UTF-8 decoding, and interning returns the pooled String for equal text.
     */
    public static KeyAliasHolder buildKeyEntry(String postfix) {
        byte[] firstBytes = {};
        unmask(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String firstField = new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        unmask(secondBytes, new byte[]{});
        String secondField = new String(secondBytes, charset).intern();
        // Nine slots: bytes 0 to 4 and 6 to 8 are written directly, and the computed index must
        // land inside 0 to 8 or the store throws ArrayIndexOutOfBoundsException.
        byte[] thirdBytes = new byte[9];
        thirdBytes[0] = -76;
        thirdBytes[1] = 117;
        thirdBytes[2] = -34;
        thirdBytes[3] = -29;
        thirdBytes[4] = 70;
        // The index of the sixth byte is computed through a bit shuffle
        long seed = TernaryLongMixer.mix(201339136, -4801069, -206140206);
        // Each byte of seed is multiplied out and masked so that its eight bits spread into the
        // even bit positions (mask 0x5555) of a 16-bit group. The four groups sit at bits 0, 16,
        // 32 and 48, and a constant is then added to the sum, which can carry across groups.
        long spread = 22535869848421441L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Each 16-bit group is compacted again: keep the bits under 0x5555, fold pairs under
        // 0x33333333, then nibbles under 0x0f0f0f0f, and finally bytes under 0x00ff00ff, which
        // gathers the even-position bits into consecutive low bits.
        long part3 = spread >>> 48 & 0x5555L;
        long part3Pairs = (part3 >>> 1 | part3) & 0x33333333L;
        long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
        long part2 = spread >>> 32 & 0x5555L;
        long part2Pairs = (part2 >>> 1 | part2) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = spread >>> 16 & 0x5555L;
        long part1Pairs = (part1 >>> 1 | part1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = spread & 0x5555L;
        long part0Pairs = (part0 >>> 1 | part0) & 0x33333333L;
        long part0Nibbles = (part0Pairs >>> 2 | part0Pairs) & 0xf0f0f0fL;
        // The four compacted groups are recombined at byte offsets 0, 8, 16 and 24, and that int
        // is the index that receives 69.
        thirdBytes[(int) (((part0Nibbles >>> 4 | part0Nibbles) & 0xff00ffL) + (((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8
                | (((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16 | ((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24)))] = 69;
        thirdBytes[6] = 46;
        thirdBytes[7] = 6;
        thirdBytes[8] = 112;
        unmask(thirdBytes, new byte[]{});
        String thirdField = new String(thirdBytes, charset).intern();
        // postfix is passed through as given; this method does no null check on it.
        return new KeyAliasHolder(postfix, firstField, secondField, thirdField);
    }

    /**
     * Runs three steps in a fixed order through the state loop: open and load the KeyStore, build
     * the validator for the running Android version around it, then return that validator. Checked
     * keystore failures are wrapped in ParseException. Every Throwable from the body, including
     * that one, leaves through rethrow unchanged, so callers see the original exception type
     * without a throws clause.
     */
    public static KeyStoreValidator createValidator() {
        try {
            KeyStoreValidator validator = null;
            KeyStore store = null;
            // Starting state, which the loop treats as the keystore-loading step.
            int state = -1918626410;
            while (true) {
                // The nested tests compare state against the three other known values; failing all
                // of them falls through to the loading code after this if block.
                if (state != -1918626410) {
                    if (state != -1515844492) {
                        if (state != -1432838945) {
                            // Any other value is reset to the loading state and the loop runs
                            // again.
                            if (state != -853576478) {
                                state = -1918626410;
                                continue;
                            }
                            // API 28 and later: 64 bytes are filled, reversed by unscramble and
                            // decoded as the postfix passed to buildKeyEntry.
                            byte[] encoded = new byte[64];
                            encoded[0] = -76;
                            encoded[1] = -125;
                            encoded[2] = -25;
                            encoded[3] = 126;
                            encoded[4] = 63;
                            encoded[5] = -27;
                            encoded[6] = 17;
                            encoded[7] = 85;
                            encoded[8] = 6;
                            encoded[9] = 114;
                            encoded[10] = -5;
                            encoded[11] = 35;
                            encoded[12] = 84;
                            encoded[13] = 49;
                            encoded[14] = 92;
                            encoded[15] = 92;
                            encoded[16] = 82;
                            encoded[17] = 45;
                            encoded[18] = 44;
                            encoded[19] = -19;
                            encoded[20] = -54;
                            encoded[21] = 122;
                            encoded[22] = -53;
                            encoded[23] = -113;
                            // This byte comes from TernaryIntMixer.mix and keeps only the low 8
                            // bits of that int.
                            encoded[24] = (byte) TernaryIntMixer.mix(-4, 1816692208, -1816692148);
                            encoded[25] = 120;
                            encoded[26] = 120;
                            encoded[27] = -73;
                            encoded[28] = 64;
                            encoded[29] = 22;
                            encoded[30] = 70;
                            encoded[31] = 82;
                            encoded[32] = 1;
                            encoded[33] = 56;
                            encoded[34] = -111;
                            encoded[35] = 33;
                            encoded[36] = 44;
                            encoded[37] = -113;
                            encoded[38] = 57;
                            encoded[39] = -29;
                            encoded[40] = 56;
                            encoded[41] = -78;
                            encoded[42] = 35;
                            encoded[43] = -44;
                            encoded[44] = 121;
                            encoded[45] = 1;
                            encoded[46] = -71;
                            encoded[47] = -68;
                            encoded[48] = -12;
                            // The index of byte 49 is computed through a bit shuffle
                            long seed = QuaternaryLongMixer.mix(6130806467734798336L, 89060731536640L, 6148914691236516949L,
                                    6148914691236517205L);
                            // Each 16-bit group of seed keeps only its odd bit positions (mask
                            // 0xaaaa). The group is then compacted by shifting those bits down and
                            // folding pairs, nibbles and bytes together.
                            long part3 = seed >>> 48 & 0xaaaaL;
                            long part3Pairs = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                            long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
                            long part2 = seed >>> 32 & 0xaaaaL;
                            long part2Pairs = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                            long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
                            long part1 = seed >>> 16 & 0xaaaaL;
                            long part1Pairs = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                            long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
                            long part0 = seed & 0xaaaaL;
                            long part0Pairs = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                            long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
                            // The compacted groups are rejoined at byte offsets 0, 8, 16 and 24,
                            // masked with 0x8949c20d and combined with two constants; the final
                            // int must fall in 0 to 63 to address this array.
                            encoded[0xc9ede23c ^ 1084497919 - ~((int) (((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL) + ((((part1Nibbles >>> 4 | part1Nibbles)
                                    & 0xff00ffL) << 8)
                                    + ((((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16) + (((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24))))
                                    & 0x8949c20d)] = -36;
                            encoded[50] = -95;
                            encoded[51] = 86;
                            encoded[52] = -15;
                            encoded[53] = -23;
                            encoded[54] = 5;
                            encoded[55] = 18;
                            encoded[56] = -54;
                            encoded[57] = 82;
                            encoded[58] = 9;
                            encoded[59] = -13;
                            encoded[60] = 40;
                            encoded[61] = 78;
                            encoded[62] = -83;
                            encoded[63] = -37;
                            unscramble(encoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            // unscramble changed encoded in place, so the array now holds the
                            // bytes decoded here, and buildKeyEntry adds its own three fixed
                            // strings to this postfix.
                            KeyAliasHolder entry = buildKeyEntry(new String(encoded, charset).intern());
                            // store is non-null here because this state is only set after a
                            // successful load.
                            validator = new Api28KeyStoreValidator(entry, store);
                        } else {
                            // Android versions before API 28: same shape as the other branch, but
                            // with its own 64 bytes and the plain KeyStoreValidator.
                            byte[] encoded = new byte[64];
                            encoded[0] = -86;
                            encoded[1] = 33;
                            encoded[2] = -80;
                            encoded[3] = 63;
                            encoded[4] = 1;
                            encoded[5] = 67;
                            encoded[6] = -61;
                            encoded[7] = 33;
                            encoded[8] = -126;
                            encoded[9] = 72;
                            encoded[10] = -72;
                            encoded[11] = -14;
                            encoded[12] = -77;
                            encoded[13] = -10;
                            encoded[14] = -102;
                            encoded[15] = -127;
                            encoded[16] = 5;
                            encoded[17] = -119;
                            encoded[18] = 55;
                            encoded[19] = 78;
                            encoded[20] = -37;
                            encoded[21] = 28;
                            encoded[22] = -63;
                            encoded[23] = 32;
                            encoded[24] = 6;
                            encoded[25] = 76;
                            encoded[26] = -82;
                            encoded[27] = 112;
                            encoded[28] = -65;
                            encoded[29] = -41;
                            encoded[30] = 5;
                            encoded[31] = 9;
                            encoded[32] = -90;
                            encoded[33] = 10;
                            encoded[34] = -110;
                            encoded[35] = 116;
                            encoded[36] = -20;
                            encoded[37] = 54;
                            encoded[38] = 93;
                            encoded[39] = -5;
                            encoded[40] = -9;
                            encoded[41] = -10;
                            encoded[42] = -123;
                            encoded[43] = 40;
                            encoded[44] = -39;
                            encoded[45] = -59;
                            encoded[46] = 99;
                            encoded[47] = 102;
                            encoded[48] = -127;
                            encoded[49] = -49;
                            encoded[50] = 54;
                            encoded[51] = 41;
                            encoded[52] = -52;
                            encoded[53] = -122;
                            encoded[54] = 53;
                            encoded[55] = 93;
                            encoded[56] = -62;
                            encoded[57] = 97;
                            encoded[58] = -54;
                            // The index comes from BinaryIntMixer.mix and must address a slot
                            // inside the 64-byte array.
                            encoded[BinaryIntMixer.mix(-10, 41)] = 64;
                            encoded[60] = -60;
                            encoded[61] = 44;
                            encoded[62] = 51;
                            encoded[63] = -50;
                            unscramble(encoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            KeyAliasHolder entry = buildKeyEntry(new String(encoded, charset).intern());
                            validator = new KeyStoreValidator(entry, store);
                        }
                        // Both branches move to the state that returns the validator on the next
                        // pass.
                        state = -1515844492;
                        continue;
                    }
                    // Reached only after one of the two branches has assigned validator, so the
                    // value returned is the one that branch built.
                    return validator;
                }
                // Loading step: the keystore type name comes from reversing an array in place, and
                // load(null) initializes the store with a null LoadStoreParameter. KeyStore
                // methods throw KeyStoreException on a store that was never loaded, so this step
                // has to come first.
                try {
                    byte[] encoded = {};
                    unscramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    store = KeyStore.getInstance(new String(encoded, charset).intern());
                    store.load(null);
                } catch (KeyStoreException e) {
                    byte[] encoded = {};
                    unscramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(encoded, charset).intern();
                    throw new ParseException(message, e);
                } catch (IOException e) {
                    byte[] encoded = {};
                    unscramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(encoded, charset).intern();
                    throw new ParseException(message, e);
                } catch (CertificateException e) {
                    byte[] encoded = {};
                    unscramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(encoded, charset).intern();
                    throw new ParseException(message, e);
                } catch (NoSuchAlgorithmException e) {
                    byte[] encoded = {};
                    unscramble(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(encoded, charset).intern();
                    throw new ParseException(message, e);
                }
                // Build.VERSION_CODES.P is API 28, so Android 9 and later take the
                // Api28KeyStoreValidator branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    state = -853576478;
                    continue;
                }
                // No continue is needed: the loop restarts and this value selects the pre-28
                // branch.
                state = -1432838945;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so the throw here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Reverses the byte scrambling of data in place, using the given key
    public static void unscramble(byte[] data, byte[] key) {
        // data is rewritten in place and nothing is returned. Each pass maps state to one case:
        // setup, a 4-byte group step, a tail start, a per-byte tail step, a key step, or the exit.
        // Key bytes are read at the same indices that data is rewritten at, so key must be at
        // least as long as data for those reads to stay in bounds. One step also writes back into
        // key.
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] keyBytes = null;
        while (true) {
            // Each pass scrambles state into branch with fixed bit operations and
            // TernaryIntMixer.mix, so the values assigned to state differ from the case labels
            // they select.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int folded = ~((~stateHigh | 0xf1cb17fb | stateBit) - (stateHigh & 0xf1cb17fb | stateBit));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = TernaryIntMixer.mix(mixed | 0xe67a7917, mixed, -428181225);
            // flag starts at 1 on every pass, and only the setup case clears it.
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Tail byte step: all three index expressions reduce to length -
                        // tailIndex, and 2*(k|c) - k - c equals k ^ c, so the data byte there is
                        // XORed with the key byte at the same index.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int secondLength = target.length;
                        int index = 0 - negIndex;
                        byte current = target[(secondLength & ~index) - (~secondLength & index)];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(thirdLength | negIndex) - (0x9bfb9859 & ~negIndex & thirdLength) + ((negIndex | 0x9bfb9859) & thirdLength)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        // For tailIndex 1, 2 or 3 this gives 0, 1 or 2; for example, 3 gives 4 -
                        // (2 | 2) = 2, so tail becomes tailIndex - 1 for the next byte.
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long wideIndex = tailIndex;
                        // The comparison chain yields -1 only for values below 2, and >>> 31 keeps
                        // just the sign bit, so lessThanTwo is 1 only when tailIndex is 0 or 1.
                        int lessThanTwo = 1 & (wideIndex < 2L ? -1 : wideIndex == 2L ? 0 : 1) >>> 31;
                        if (lessThanTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (lessThanTwo != 0) {
                            continue;
                        }
                        // break leaves the switch, and the assignment after it overrides the state
                        // set above.
                        break;
                    }
                case -1350640889:
                    {
                        // Setup: the expression reduces to length - length % 4, the size covered
                        // by whole 4-byte groups (a 10-byte array gives 8). When it is 0, as for
                        // data shorter than 4 bytes, flag is cleared and the group step is not
                        // chosen.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // When flag is set, the second assignment replaces the first, so the state
                        // leaving setup is either -1469476344 or 1251644638.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // The working references are set here, so every case that reads target or
                        // keyBytes depends on this case having run first.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both key reads use index length - tailIndex, so current and other are
                        // the same byte. The stored result works out to 2 * current wrapped to a
                        // byte, which modifies the key array passed in.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBytes[keyIndex];
                        int secondLength = target.length;
                        byte other = keyBytes[(negIndex | secondLength) * 2 - (secondLength ^ negIndex)];
                        int negated = 0 - (byte) current;
                        int combined = negated | other;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // This is the only exit from the loop.
                    return;
                case 783648904:
                    {
                        // Group step: the three index expressions reduce to offset + 3, offset + 2
                        // and offset + 1 when offset is a multiple of 4, which holds because
                        // offset starts at 0 and grows by 4.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // These multiply-and-mask forms equal shifts. A signed byte becomes byte
                        // << 24, and a value from 0 to 255 times (~v & 0x10000) or (~v & 0x100)
                        // becomes v << 16 or v << 8. The shifted parts are then joined into
                        // keyWord and dataWord.
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int key2 = keyBytes[index2] & 0xff;
                        int key2Bits = key2 * (~key2 & 0x10000);
                        int keyUpper = ~((keyHighBits | (~key2Bits | 0x1bdaa809)) - (key2Bits & 0x1bdaa809 | keyHighBits));
                        int index1 = offset + 1 - (offset & 1);
                        int key1 = keyBytes[index1] & 0xff;
                        int key1Bits = key1 * (~key1 & 0x100);
                        int keyUpperMid = ~((keyUpper | (~key1Bits | 0x4f34c9ef)) - (key1Bits & 0x4f34c9ef | keyUpper));
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = QuaternaryIntMixer.mix(keyUpperMid, key0, 1, -1 - keyUpperMid | -1 - key0);
                        byte dataHigh = (byte) target[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int data2Bits = data2 * (~data2 & 0x10000);
                        int dataUpper = QuaternaryIntBlender.blend(~dataHighBits & 0x622bed86 & data2Bits, data2Bits, dataHighBits, (dataHighBits | 0x622bed86) & data2Bits);
                        int data1 = target[index1] & 0xff;
                        int data1Bits = data1 * (~data1 & 0x100);
                        int dataUpperMid = ~((dataUpper | (~data1Bits | 0x853f6546)) - (data1Bits & 0x853f6546 | dataUpper));
                        int data0 = target[offset] & 0xff;
                        int dataWord = QuaternaryIntMixer.mix(dataUpperMid, data0, 1, -1 - dataUpperMid | -1 - data0);
                        double keyWordAsDouble = keyWord;
                        // Any comparison with NaN is false, so the chain always yields 1, and 1
                        // >>> 31 is 0; the shift is by zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the data group is XORed with the key
                        // group and written back byte by byte, lowest byte at offset.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With offsetBit 0 this is -11 - (-15 - offset) = offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int remainder = UnaryIntMixer.mix(target.length);
                        long wideOffset = offset;
                        // This reduces to length - remainder, where remainder comes from
                        // UnaryIntMixer.mix.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        // more is 1 while offset is below limit, which keeps the loop on 4-byte
                        // groups; otherwise the state moves on.
                        int more = 1 & (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // probe reads key byte length - tail. Because any comparison with NaN is
                        // false, the chain gives 1, the test against -1 always fails and state
                        // always becomes -1057239115.
                        double probe = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tailIndex takes the count from the tail start or from the previous tail
                        // byte, counting down toward 0.
                        tailIndex = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // Tail start: tail is the number of bytes after the last whole group, 0 to
                        // 3 (2 for a 10-byte array); with 0 the break leads to the state set after
                        // the switch.
                        tail = target.length % 4;
                        long wideTail = tail;
                        int lessThanOne = 1 & (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31;
                        if (lessThanOne != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (lessThanOne != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Unmatched labels fall back to a fixed state and loop again.
                    state = -897645243;
                    continue;
            }
            // Reached only through break, from the cases whose count has reached its end.
            state = -2079636786;
        }
    }

    // Reverses the byte masking of data in place, using the given key
    public static void unmask(byte[] data, byte[] key) {
        // Same layout as unscramble but with its own constants: setup, 4-byte groups XORed with
        // the key group at matching indices, then the trailing bytes one at a time, all in place.
        // Here each group result also passes through a further fixed arithmetic step before it is
        // stored. Key bytes are read at the indices being rewritten, so key needs at least data's
        // length, and one step writes doubled key bytes back into key.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int folded = stateHigh + stateBit - (stateHigh & stateBit);
            int mixed = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
            // state is reset before the switch, so a case that assigns nothing keeps this value;
            // the setup case relies on that when flag is 0.
            state = 145880015;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Both key indices reduce to length - tailIndex, because x ^ ~y + 2(x | y)
                        // + 1 equals x + y. So other equals current, and the stored value is 2 *
                        // current wrapped to a byte, written back into key.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        int keyIndex = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[keyIndex];
                        int secondLength = target.length;
                        byte other = keyBytes[(secondLength ^ inverted) + (negIndex | secondLength) * 2 + 1];
                        int negated = 0 - (byte) current;
                        keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Group step: index3 and index2 reduce to offset + 3 and offset + 2 for
                        // offsets that are multiples of 4; index1 comes from
                        // QuaternaryIntBlender.blend.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // As in unscramble, these multiply-and-mask forms place each byte at bit
                        // 24, 16 or 8 before the parts are joined into a word.
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int key2 = keyBytes[index2] & 0xff;
                        int key2Bits = key2 * (~key2 & 0x10000);
                        int keyUpper = ~((keyHighBits | (~key2Bits | 0x45bca602)) - (key2Bits & 0x45bca602 | keyHighBits));
                        int index1 = QuaternaryIntBlender.blend(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int key1 = keyBytes[index1] & 0xff;
                        int keyUpperMid = (~keyUpper & key1 * (~key1 & 0x100)) + keyUpper;
                        int keyWord = keyUpperMid - 1 - (~(keyBytes[offset] & 0xff) | keyUpperMid);
                        byte dataHigh = (byte) target[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int data2Bits = data2 * (~data2 & 0x10000);
                        int dataUpper = ~((dataHighBits | (~data2Bits | 0xe56f6087)) - (data2Bits & 0xe56f6087 | dataHighBits));
                        int data1 = target[index1] & 0xff;
                        int data1Bits = data1 * (~data1 & 0x100);
                        int data0 = target[offset] & 0xff;
                        int dataWord = (data1Bits + dataUpper - (data1Bits & dataUpper) & ~data0) + data0;
                        double keyWordAsDouble = keyWord;
                        // Any comparison with NaN is false, so the shift amount is 1 >>> 31 = 0
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, the XOR of key group and data group.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The XOR result is offset by this fixed expression before its four bytes
                        // are stored little-endian.
                        int word = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2(offset & 4) equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long wideOffset = offset;
                        // limit reduces to length - length % 4, the end of the last whole group; a
                        // 9-byte array gives 8, so offsets 0 and 4 are processed.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negTail = 0 - tail;
                        // probe reads key byte length - tail; the NaN comparison makes the test
                        // always false, so state always becomes -34715366.
                        double probe = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int combined = BinaryIntCombiner.combine(negIndex, length);
                        int secondLength = target.length;
                        // The data byte read is target[length - tailIndex], and the key index also
                        // reduces to length - tailIndex. keyByte + current - 2(keyByte & current)
                        // is their XOR, stored at the index from BinaryIntFolder.fold.
                        byte current = target[(secondLength ^ negIndex) + (secondLength & negIndex) * 2];
                        int thirdLength = target.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBytes[(~index & thirdLength) * 2 - (thirdLength ^ index)];
                        target[BinaryIntFolder.fold(length & 2 | combined, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // 0xebda5001 and 0x1425affe share no bits and sum to -1, so this evaluates
                        // to tailIndex - 1 and the count steps down by one byte.
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long wideIndex = tailIndex;
                        int lessThanTwo = 1 & (wideIndex < 2L ? -1 : wideIndex == 2L ? 0 : 1) >>> 31;
                        if (lessThanTwo != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (lessThanTwo != 0) {
                            // break leads to the state assigned after the switch once tailIndex is
                            // below 2.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // remainder is length % 4 (negated twice), and the test reduces to length
                        // - remainder <= 0, which is true when there is no whole group.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // These assignments run whatever flag is; every later case reads target
                        // and keyBytes, so setup has to come first.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail is the number of trailing bytes, 0 to 3; a count of 0 takes the
                        // break.
                        tail = target.length % 4;
                        long wideTail = tail;
                        int lessThanOne = 1 & (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31;
                        if (lessThanOne != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (lessThanOne != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Unmatched labels fall back to a fixed state and loop again.
                    state = 196573321;
                    continue;
            }
            // Reached only from the two cases that break.
            state = -518432968;
        }
    }

    // Throws the given throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is. At the
        // call site T is inferred as RuntimeException, which lets checked exceptions pass without
        // a throws clause, and the declared return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}

/*
 * Checks that a secret key stored in an Android KeyStore matches the settings held in a
 * KeyAliasHolder. validateKey first calls the inherited checkKeyStore and then loads the entry
 * through getEntry. It passes the key to initKey and reads its KeyInfo through getKeyInfo, which
 * asks a SecretKeyFactory from a named provider for the key spec. The key's purposes, size in
 * bytes and algorithm are compared with the holder's requiredPurpose, keySizeBytes and type, in
 * that order, and KeyInfoMapper turns the KeyInfo into the boolean result. Strings used here are
 * rebuilt at run time from byte arrays by an XOR pass, and each mismatch or lookup failure is
 * thrown rather than returned as false.
 */
package unnamed;

import android.security.keystore.KeyInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

/**
 * Adds key validation on top of KeyStoreWrapper, which supplies checkKeyStore, getEntry, initKey,
 * decodeInPlace and the exception helpers used below.
 */
public class KeyStoreValidator extends KeyStoreWrapper {

    /**
     * The same holder object given to the parent constructor. validateKey reads its
     * requiredPurpose, keySizeBytes and type fields and expects them to be set, because a null
     * type makes the equals call throw.
     */
    public final KeyAliasHolder config3;

    /**
     * Passes both arguments to KeyStoreWrapper and keeps a second reference to the holder for
     * validateKey.
     */
    public KeyStoreValidator(KeyAliasHolder config, KeyStore keyStore) {
        super(config, keyStore);
        this.config3 = config;
    }

    /**
     * Reads the KeyStore metadata of a secret key by asking a SecretKeyFactory for a KeyInfo spec.
     * The provider name is not a literal: it is XOR-decoded from a 15-byte array at each call.
     * Lookup and spec failures are converted by KeyStoreWrapper helpers, so callers see those
     * helpers' exceptions instead of the JCA ones.
     */
    public static KeyInfo getKeyInfo(SecretKey key) throws ParseException {
        try {
            // The key's own algorithm name selects the factory, so the factory always matches the
            // key it converts.
            String algorithm = key.getAlgorithm();
            // Seed derived from the runtime name of this class. Bitwise NOT gives -(length + 1),
            // so a 30-character name gives -31.
            long alphaSeed = ~KeyStoreValidator.class.getName().length();
            // Each of the seed's low four bytes is spread by the standard multiply-and-mask trick:
            // its eight bits land on the even positions of a 16-bit lane. The lanes are then
            // joined and a constant is added to the whole 64-bit value.
            long alphaSpread = ((((alphaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((alphaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((alphaSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((alphaSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 7375113235270560089L;
            // Keeps only the odd bits of each 16-bit lane and slides them together in two halving
            // steps, pairs and then nibbles, so each lane collapses back to one byte's worth of
            // bits.
            long alpha3 = alphaSpread >>> 48 & 0xaaaaL;
            long alpha3Pairs = (alpha3 >>> 2 | alpha3 >>> 1) & 0x33333333L;
            long alpha3Nibbles = (alpha3Pairs >>> 2 | alpha3Pairs) & 0xf0f0f0fL;
            long alpha2 = alphaSpread >>> 32 & 0xaaaaL;
            long alpha2Pairs = (alpha2 >>> 2 | alpha2 >>> 1) & 0x33333333L;
            long alpha2Nibbles = (alpha2Pairs >>> 2 | alpha2Pairs) & 0xf0f0f0fL;
            long alpha1 = alphaSpread >>> 16 & 0xaaaaL;
            long alpha1Pairs = (alpha1 >>> 2 | alpha1 >>> 1) & 0x33333333L;
            long alpha1Nibbles = (alpha1Pairs >>> 2 | alpha1Pairs) & 0xf0f0f0fL;
            long alpha0 = alphaSpread & 0xaaaaL;
            long alpha0Pairs = (alpha0 >>> 2 | alpha0 >>> 1) & 0x33333333L;
            long alpha0Nibbles = (alpha0Pairs >>> 2 | alpha0Pairs) & 0xf0f0f0fL;
            // Joins the four collapsed lanes into one 32-bit value, lane 0 in the low byte. The
            // int cast drops anything above 32 bits before the value is widened back to long.
            long alphaPacked = (int) (((alpha0Nibbles >>> 4 | alpha0Nibbles) & 0xff00ffL) + (((alpha1Nibbles >>> 4 | alpha1Nibbles) & 0xff00ffL) << 8
                    | (((alpha2Nibbles >>> 4 | alpha2Nibbles) & 0xff00ffL) << 16) + (((alpha3Nibbles >>> 4 | alpha3Nibbles) & 0xff00ffL) << 24)));
            // A second round of the same spread, add and collapse, this time with the first
            // round's packed result as its input.
            long betaSpread = 307669759246290965L + ((((alphaPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((alphaPacked >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((alphaPacked >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((alphaPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long beta3 = betaSpread >>> 48 & 0xaaaaL;
            long beta3Pairs = (beta3 >>> 2 | beta3 >>> 1) & 0x33333333L;
            long beta3Nibbles = (beta3Pairs | beta3Pairs >>> 2) & 0xf0f0f0fL;
            long beta2 = betaSpread >>> 32 & 0xaaaaL;
            long beta2Pairs = (beta2 >>> 2 | beta2 >>> 1) & 0x33333333L;
            long beta2Nibbles = (beta2Pairs | beta2Pairs >>> 2) & 0xf0f0f0fL;
            long beta1 = betaSpread >>> 16 & 0xaaaaL;
            long beta1Pairs = (beta1 >>> 2 | beta1 >>> 1) & 0x33333333L;
            long beta1Nibbles = (beta1Pairs | beta1Pairs >>> 2) & 0xf0f0f0fL;
            long beta0 = betaSpread & 0xaaaaL;
            long beta0Pairs = (beta0 >>> 2 | beta0 >>> 1) & 0x33333333L;
            long beta0Nibbles = (beta0Pairs | beta0Pairs >>> 2) & 0xf0f0f0fL;
            // The first ciphertext byte comes from the second round plus a mask of the class-name
            // length. Renaming or moving this class can change this byte, and with it the decoded
            // provider name.
            int firstByte = (int) (((beta0Nibbles | beta0Nibbles >>> 4) & 0xff00ffL) + ((((beta1Nibbles | beta1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + (((beta3Nibbles | beta3Nibbles >>> 4) & 0xff00ffL) << 24 | ((beta2Nibbles | beta2Nibbles >>> 4) & 0xff00ffL) << 16)))
                    + (KeyStoreValidator.class.getName().length() & 0x29046ba5 | 0x40048a20) ^ 0x6b46ebcc;
            // Reused below. ~length equals -length - 1, so -notNameLength - 1 gives back the plain
            // length.
            int notNameLength = ~KeyStoreValidator.class.getName().length();
            // Ciphertext of the provider name. It has 15 bytes, the same length as the key array
            // passed to decrypt2, because decrypt2 reads the key at every data index. The fifth
            // byte is also computed from the class-name length.
            byte[] encoded = {(byte) firstByte, 102, 127, 34,
                    (byte) (0xde3f6ab9 ^ (notNameLength + (-notNameLength - 1 | 0x53591bb4) - 1398348724 & 0xcc296881)
                    + (KeyStoreValidator.class.getName().length() & 0x521f0a88 | 0x12160208)), -71, 34, 65, 117, 93, 56, -31, -116,
                    -8, -120};
            // Must run before the String is built: decrypt2 overwrites encoded in place and
            // returns nothing.
            decrypt2(encoded, new byte[]{106, 8, 27, 80, 95, -48, 70, 10, 16, 36, 107, -107, -29, -118, -19});
            Charset charset = StandardCharsets.UTF_8;
            // Decodes the XORed bytes as UTF-8 to name the provider, and interns the string so
            // equal names share one instance. getKeySpec with KeyInfo.class asks the factory for
            // the key's KeyStore metadata.
            return (KeyInfo) SecretKeyFactory.getInstance(algorithm, new String(encoded, charset).intern())
                    .getKeySpec(key, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            // A key this factory cannot describe as a KeyInfo is reported through the parent's
            // spec-error helper, with the original exception passed along.
            throw KeyStoreWrapper.invalidKeySpecError(e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e) {
            // A missing algorithm, a missing provider or a provider runtime error all go through
            // one wrapping helper, so callers do not need to tell them apart.
            throw KeyStoreWrapper.wrapException(e);
        }
    }

    // Decodes data in place by XOR with key.
    public static void decrypt2(byte[] data, byte[] key) {
        // Local aliases of the two arrays. They stay null until the setup case runs, and the other
        // cases index them.
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        // Starting state. Together with the state each case assigns, it chooses which case the
        // next pass of the loop runs.
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int nonNegative = 1;
            // mixed, and the selector derived from it, depend only on state. The switch target is
            // therefore fixed entirely by the state value left by the previous pass.
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // Default next state. It is in place before the switch so that any case that ends
            // without assigning its own state falls back to this value.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                // Rewrites one key byte in place, in the caller's array. (k & ~n) - (~k & n)
                // equals k - n, and n is -k here, so the stored byte becomes 2k truncated to a
                // byte. For example, 0x45 becomes 0x8A.
                case -1940167324:
                    {
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                // Moves the loop counter forward. index takes the value of next that the XOR case
                // computed, or the 0 set during setup.
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[next];
                        // Every comparison with NaN is false, so the ternary yields 1 and the test
                        // is never true. nonNegative stays 1, and the branch below always sets
                        // state 614229416.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            nonNegative = 0;
                        }
                        if (nonNegative == 0) {
                            state = 427928065;
                        }
                        if (nonNegative != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                // The only exit from the loop. The method ends once the state chain reaches this
                // case.
                case 399486784:
                    return;
                // Setup case. For empty data it picks the state used when the loop is finished;
                // otherwise it picks the state that leads to the per-byte XOR work.
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    // Binds the caller's arrays and starts at index 0. The XOR is applied to data
                    // itself, not to a copy.
                    dataBytes = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        // Both arrays are read at the same index, so key must be at least as long
                        // as data. A shorter key throws ArrayIndexOutOfBoundsException.
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // (k + d) - 2(k & d) equals k ^ d. For example, d = 0x0F and k = 0x05
                        // gives 20 - 10 = 10, which is 0x0F ^ 0x05 = 0x0A.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // Always equals index + 1. For an even index, 4 gives 5 + 0 = 5; for an
                        // odd index, 5 gives 4 + 2 = 6.
                        next = (index ^ 1) + (index & 1) * 2;
                        long nextLong = next;
                        long lengthLong = dataBytes.length;
                        // The three-way compare is -1 only when next < length, and bit 31 is set
                        // only for -1. So the loop keeps going while bytes remain and leaves the
                        // case once the last index has been handled.
                        if (((nextLong < lengthLong ? -1 : nextLong == lengthLong ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached after a break out of the switch. It sends the chain to the finishing state,
            // so the next pass heads toward the return case.
            state = -1396193641;
        }
    }

    // Checks that the stored key matches the configured purpose, size and algorithm.
    public final boolean validateKey() {
        // Any Throwable from the body, including checked exceptions, is caught at the end and
        // rethrown unchanged through rethrowUnchecked.
        try {
            // A failed store check stops validation at once, with no cause attached.
            if (!checkKeyStore()) {
                throw KeyStoreWrapper.invalidKeySpecError(null);
            }
            // Filled by getEntry. failure keeps the exception that stopped it, so that exception
            // can be passed on as the cause of the thrown ParseException.
            KeyStore.Entry entry = null;
            Exception failure = null;
            // The outer loop restarts the state chain at its first state whenever the inner loop
            // breaks out on an unknown state.
            while (true) {
                int state = 587423452;
                while (true) {
                    // Declared inside the loop so the value is in scope for the checks after it.
                    // The purpose step sets it before the size step reads it.
                    int keySizeBytes = 0;
                    // Three states are handled here. 587423452 loads the entry, 525685155 builds
                    // and throws the error, and -976117655 skips this block and goes on to the key
                    // checks after it.
                    if (state != -976117655) {
                        if (state != 525685155) {
                            if (state != 587423452) {
                                break;
                            }
                            try {
                                // On success the chain moves to the state that leaves this block
                                // with entry set.
                                entry = getEntry();
                                state = -976117655;
                                continue;
                            } catch (UnsupportedOperationException | NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | NullPointerException e) {
                                failure = e;
                                state = 525685155;
                                continue;
                            }
                        }
                        // A 50-byte error message that is turned back into text by the parent's
                        // decodeInPlace. Most bytes are literals; a few values, and a few indices,
                        // are worked out from the length of KeyStoreWrapper's runtime name, so
                        // renaming that class can change the text.
                        byte[] message = new byte[50];
                        message[0] = -57;
                        message[1] = -107;
                        message[2] = -125;
                        message[3] = -8;
                        message[4] = 61;
                        message[5] = -82;
                        message[6] = -83;
                        message[7] = 125;
                        message[8] = -67;
                        message[9] = 47;
                        message[10] = -81;
                        int mix11 = ((~KeyStoreWrapper.class.getName().length() | 0x32f80c07) & 0x4644022b)
                                + (KeyStoreWrapper.class.getName().length() & 0x450c0368 | 0x1080540);
                        message[11] = (byte) IntOps.combine(~mix11 | 0x474c0703, 1196164867 - mix11);
                        message[12] = -123;
                        message[13] = 94;
                        // Uses the same spread, offset and collapse steps as in getKeyInfo, here
                        // seeded with the parent class's name length. LongOps.combine stands in
                        // for the plain addition.
                        long alphaSeed = ~KeyStoreWrapper.class.getName().length();
                        long alphaSpread = LongOps.combine(6148820866244280320L, 93806452278597L,
                                ((((alphaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((0xffL & alphaSeed) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L | (((alphaSeed >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((alphaSeed >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32), 6148914691236517205L);
                        long alpha3 = alphaSpread >>> 48 & 0xaaaaL;
                        long alpha3Pairs = (alpha3 >>> 2 | alpha3 >>> 1) & 0x33333333L;
                        long alpha3Nibbles = (alpha3Pairs | alpha3Pairs >>> 2) & 0xf0f0f0fL;
                        long alpha2 = alphaSpread >>> 32 & 0xaaaaL;
                        long alpha2Pairs = (alpha2 >>> 2 | alpha2 >>> 1) & 0x33333333L;
                        long alpha2Nibbles = (alpha2Pairs | alpha2Pairs >>> 2) & 0xf0f0f0fL;
                        long alpha1 = alphaSpread >>> 16 & 0xaaaaL;
                        long alpha1Pairs = (alpha1 >>> 2 | alpha1 >>> 1) & 0x33333333L;
                        long alpha1Nibbles = (alpha1Pairs | alpha1Pairs >>> 2) & 0xf0f0f0fL;
                        long alpha0 = alphaSpread & 0xaaaaL;
                        long alpha0Pairs = (alpha0 >>> 2 | alpha0 >>> 1) & 0x33333333L;
                        long alpha0Nibbles = (alpha0Pairs | alpha0Pairs >>> 2) & 0xf0f0f0fL;
                        // The collapsed result is masked and then used as part of an array index,
                        // not as a byte value.
                        int indexMask14 = (int) (((alpha0Nibbles | alpha0Nibbles >>> 4) & 0xff00ffL) + ((((alpha1Nibbles | alpha1Nibbles >>> 4) & 0xff00ffL) << 8)
                                + (((alpha3Nibbles | alpha3Nibbles >>> 4) & 0xff00ffL) << 24 | ((alpha2Nibbles | alpha2Nibbles >>> 4) & 0xff00ffL) << 16)))
                                & 0x21054a60;
                        long betaSeed = KeyStoreWrapper.class.getName().length();
                        long betaSpread = 73187909439590416L + ((((betaSeed >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((betaSeed >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((betaSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & betaSeed) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long beta3 = betaSpread >>> 48 & 0xaaaaL;
                        long beta3Pairs = (beta3 >>> 2 | beta3 >>> 1) & 0x33333333L;
                        long beta3Nibbles = (beta3Pairs | beta3Pairs >>> 2) & 0xf0f0f0fL;
                        long beta2 = betaSpread >>> 32 & 0xaaaaL;
                        long beta2Pairs = (beta2 >>> 2 | beta2 >>> 1) & 0x33333333L;
                        long beta2Nibbles = (beta2Pairs | beta2Pairs >>> 2) & 0xf0f0f0fL;
                        long beta1 = betaSpread >>> 16 & 0xaaaaL;
                        long beta1Pairs = (beta1 >>> 2 | beta1 >>> 1) & 0x33333333L;
                        long beta1Nibbles = (beta1Pairs | beta1Pairs >>> 2) & 0xf0f0f0fL;
                        long beta0 = betaSpread & 0xaaaaL;
                        long beta0Pairs = (beta0 >>> 2 | beta0 >>> 1) & 0x33333333L;
                        long beta0Nibbles = (beta0Pairs | beta0Pairs >>> 2) & 0xf0f0f0fL;
                        // The slot for this byte is picked by an expression instead of a literal
                        // index, so its position also depends on the name length.
                        message[indexMask14 + ((int) (((beta1Nibbles | beta1Nibbles >>> 4) & 0xff00ffL) << 8
                                | (((beta2Nibbles | beta2Nibbles >>> 4) & 0xff00ffL) << 16) + (((beta3Nibbles | beta3Nibbles >>> 4) & 0xff00ffL) << 24)
                                | (beta0Nibbles | beta0Nibbles >>> 4) & 0xff00ffL) | 0x1a320014) ^ 0x3b374a7a] = -97;
                        message[15] = -84;
                        message[16] = -11;
                        int mix17 = (~KeyStoreWrapper.class.getName().length() | 0xf089c6f1) & 0x4cc3ac84;
                        int nameLength = KeyStoreWrapper.class.getName().length();
                        message[17] = (byte) (mix17 + (0x10045203 | (0xc463a04 | nameLength) - (nameLength ^ 0xc463a04)) ^ 0xa3380174);
                        message[18] = -50;
                        message[19] = -70;
                        message[20] = -13;
                        message[21] = 68;
                        message[22] = 119;
                        message[23] = -98;
                        int mix24 = ~KeyStoreWrapper.class.getName().length();
                        message[24] = (byte) (0xff3e7e6c ^ (0x22da29de | mix24) - 349669332 - (mix24 | 0xebfa79fe)
                                + (KeyStoreWrapper.class.getName().length() & 0xc9245620 | 0x14160600));
                        message[25] = 55;
                        message[26] = 62;
                        message[27] = 40;
                        message[28] = (byte) (((~KeyStoreWrapper.class.getName().length() | 0x9896085f) & 0x50376000)
                                + (KeyStoreWrapper.class.getName().length() & 0x40216000 | 0x149) ^ 0xafc89ea5);
                        message[29] = -125;
                        message[30] = 112;
                        message[31] = 112;
                        message[32] = -7;
                        message[33] = -37;
                        message[34] = -18;
                        message[35] = 33;
                        message[36] = -117;
                        message[37] = -52;
                        message[38] = 23;
                        message[39] = -98;
                        message[40] = 106;
                        message[41] = 118;
                        message[42] = 59;
                        int mix43a = (~KeyStoreWrapper.class.getName().length() | 0x906f5bbb) & 0x68031011;
                        int mix43b = KeyStoreWrapper.class.getName().length() & 0x6800200c;
                        message[43] = (byte) (0x6823704e ^ 2121741 + mix43b + (-mix43b - 1 | 0xffdf9ff3) + mix43a);
                        message[44] = -1;
                        message[45] = -72;
                        int mix46a = (~KeyStoreWrapper.class.getName().length() | 0x3d05c65a) & 0x846182;
                        long gammaSeed = KeyStoreWrapper.class.getName().length();
                        long gammaSpread = 70368812417024L + ((((gammaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((gammaSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((gammaSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & gammaSeed) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long gamma3 = gammaSpread >>> 48 & 0xaaaaL;
                        long gamma3Pairs = (gamma3 >>> 2 | gamma3 >>> 1) & 0x33333333L;
                        long gamma3Nibbles = (gamma3Pairs | gamma3Pairs >>> 2) & 0xf0f0f0fL;
                        long gamma2 = gammaSpread >>> 32 & 0xaaaaL;
                        long gamma2Pairs = (gamma2 >>> 2 | gamma2 >>> 1) & 0x33333333L;
                        long gamma2Nibbles = (gamma2Pairs | gamma2Pairs >>> 2) & 0xf0f0f0fL;
                        long gamma1 = gammaSpread >>> 16 & 0xaaaaL;
                        long gamma1Pairs = (gamma1 >>> 2 | gamma1 >>> 1) & 0x33333333L;
                        long gamma1Nibbles = (gamma1Pairs | gamma1Pairs >>> 2) & 0xf0f0f0fL;
                        long gamma0 = gammaSpread & 0xaaaaL;
                        long gamma0Pairs = (gamma0 >>> 2 | gamma0 >>> 1) & 0x33333333L;
                        long gamma0Nibbles = (gamma0Pairs | gamma0Pairs >>> 2) & 0xf0f0f0fL;
                        int mix46b = (int) (((gamma0Nibbles | gamma0Nibbles >>> 4) & 0xff00ffL) + (((gamma1Nibbles | gamma1Nibbles >>> 4) & 0xff00ffL) << 8
                                | (((gamma2Nibbles | gamma2Nibbles >>> 4) & 0xff00ffL) << 16) + (((gamma3Nibbles | gamma3Nibbles >>> 4) & 0xff00ffL) << 24)))
                                | 0x10200400;
                        int mix46 = (mix46a & mix46b) * 2 + (mix46b ^ mix46a);
                        message[46] = (byte) ((mix46 & 0x10a465ce) * 2 + (-279209423 - mix46));
                        message[47] = 74;
                        message[48] = 116;
                        message[49] = 28;
                        // Key array for decodeInPlace. It is the same length as message, and a few
                        // of its entries and slots are likewise computed from the parent class's
                        // name length.
                        byte[] messageKey = new byte[50];
                        messageKey[0] = 107;
                        messageKey[1] = 23;
                        messageKey[2] = -36;
                        messageKey[3] = -80;
                        messageKey[4] = 56;
                        messageKey[5] = -66;
                        messageKey[6] = -84;
                        messageKey[7] = 55;
                        int mix8 = (~KeyStoreWrapper.class.getName().length() | 0x8155f246) & 0x86698050;
                        long deltaSeed = KeyStoreWrapper.class.getName().length();
                        long deltaSpread = ((((deltaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((deltaSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((deltaSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & deltaSeed) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 5635289439535361L;
                        long delta3 = deltaSpread >>> 48 & 0xaaaaL;
                        long delta3Pairs = (delta3 >>> 2 | delta3 >>> 1) & 0x33333333L;
                        long delta3Nibbles = (delta3Pairs | delta3Pairs >>> 2) & 0xf0f0f0fL;
                        long delta2 = deltaSpread >>> 32 & 0xaaaaL;
                        long delta2Pairs = (delta2 >>> 2 | delta2 >>> 1) & 0x33333333L;
                        long delta2Nibbles = (delta2Pairs | delta2Pairs >>> 2) & 0xf0f0f0fL;
                        long delta1 = deltaSpread >>> 16 & 0xaaaaL;
                        long delta1Pairs = (delta1 >>> 2 | delta1 >>> 1) & 0x33333333L;
                        long delta1Nibbles = (delta1Pairs | delta1Pairs >>> 2) & 0xf0f0f0fL;
                        long delta0 = deltaSpread & 0xaaaaL;
                        long delta0Pairs = (delta0 >>> 2 | delta0 >>> 1) & 0x33333333L;
                        long delta0Nibbles = (delta0Pairs | delta0Pairs >>> 2) & 0xf0f0f0fL;
                        messageKey[8] = (byte) (mix8 + ((int) ((delta0Nibbles | delta0Nibbles >>> 4) & 0xff00ffL | (((delta1Nibbles | delta1Nibbles >>> 4) & 0xff00ffL)
                                << 8) + (((delta3Nibbles | delta3Nibbles >>> 4) & 0xff00ffL) << 24 | ((delta2Nibbles | delta2Nibbles >>> 4) & 0xff00ffL) << 16))
                                | 0x125801) ^ 0x79842796);
                        messageKey[9] = -118;
                        messageKey[10] = -57;
                        messageKey[11] = 51;
                        messageKey[12] = -55;
                        messageKey[13] = 106;
                        messageKey[14] = -87;
                        messageKey[15] = -12;
                        int mix16 = (~KeyStoreWrapper.class.getName().length() | 0x779e70a2) & 0x4c2488;
                        long epsilonSeed = KeyStoreWrapper.class.getName().length() & 0x4c00408;
                        long epsilonSpread = LongOps.combine(1157425104234217472L, 70368744181764L,
                                (((epsilonSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((epsilonSeed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((epsilonSeed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((0xffL & epsilonSeed) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long epsilon3 = epsilonSpread >>> 48 & 0xaaaaL;
                        long epsilon3Pairs = (epsilon3 >>> 2 | epsilon3 >>> 1) & 0x33333333L;
                        long epsilon3Nibbles = (epsilon3Pairs | epsilon3Pairs >>> 2) & 0xf0f0f0fL;
                        long epsilon2 = epsilonSpread >>> 32 & 0xaaaaL;
                        long epsilon2Pairs = (epsilon2 >>> 2 | epsilon2 >>> 1) & 0x33333333L;
                        long epsilon2Nibbles = (epsilon2Pairs | epsilon2Pairs >>> 2) & 0xf0f0f0fL;
                        long epsilon1 = epsilonSpread >>> 16 & 0xaaaaL;
                        long epsilon1Pairs = (epsilon1 >>> 2 | epsilon1 >>> 1) & 0x33333333L;
                        long epsilon1Nibbles = (epsilon1Pairs | epsilon1Pairs >>> 2) & 0xf0f0f0fL;
                        long epsilon0 = epsilonSpread & 0xaaaaL;
                        long epsilon0Pairs = (epsilon0 >>> 2 | epsilon0 >>> 1) & 0x33333333L;
                        long epsilon0Nibbles = (epsilon0Pairs | epsilon0Pairs >>> 2) & 0xf0f0f0fL;
                        messageKey[16] = (byte) (mix16 + (int) (((epsilon0Nibbles | epsilon0Nibbles >>> 4) & 0xff00ffL) + (((epsilon3Nibbles | epsilon3Nibbles >>> 4) & 0xff00ffL)
                                << 24 | ((epsilon2Nibbles | epsilon2Nibbles >>> 4) & 0xff00ffL) << 16 | ((epsilon1Nibbles | epsilon1Nibbles >>> 4) & 0xff00ffL) << 8))
                                ^ 0xbb33db4c);
                        messageKey[17] = -54;
                        messageKey[18] = -116;
                        messageKey[19] = -8;
                        messageKey[20] = -68;
                        messageKey[21] = 102;
                        long zetaSeed = ~KeyStoreWrapper.class.getName().length() | 0x423f1249;
                        long zetaSpread = 1513297728880247813L + ((((zetaSeed >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & zetaSeed)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                | (((zetaSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16 | (((zetaSeed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32));
                        long zeta3 = zetaSpread >>> 48 & 0xaaaaL;
                        long zeta3Pairs = (zeta3 >>> 2 | zeta3 >>> 1) & 0x33333333L;
                        long zeta3Nibbles = (zeta3Pairs | zeta3Pairs >>> 2) & 0xf0f0f0fL;
                        long zeta2 = zetaSpread >>> 32 & 0xaaaaL;
                        long zeta2Pairs = (zeta2 >>> 2 | zeta2 >>> 1) & 0x33333333L;
                        long zeta2Nibbles = (zeta2Pairs | zeta2Pairs >>> 2) & 0xf0f0f0fL;
                        long zeta1 = zetaSpread >>> 16 & 0xaaaaL;
                        long zeta1Pairs = (zeta1 >>> 2 | zeta1 >>> 1) & 0x33333333L;
                        long zeta1Nibbles = (zeta1Pairs | zeta1Pairs >>> 2) & 0xf0f0f0fL;
                        long zeta0 = zetaSpread & 0xaaaaL;
                        long zeta0Pairs = (zeta0 >>> 2 | zeta0 >>> 1) & 0x33333333L;
                        long zeta0Nibbles = (zeta0Pairs | zeta0Pairs >>> 2) & 0xf0f0f0fL;
                        int mix22a = (int) ((((zeta1Nibbles | zeta1Nibbles >>> 4) & 0xff00ffL) << 8)
                                + ((((zeta2Nibbles | zeta2Nibbles >>> 4) & 0xff00ffL) << 16) + (((zeta3Nibbles | zeta3Nibbles >>> 4) & 0xff00ffL) << 24))
                                | (zeta0Nibbles | zeta0Nibbles >>> 4) & 0xff00ffL);
                        int mix22b = KeyStoreWrapper.class.getName().length() & 0x38f0ac22;
                        int mix22c = (KeyStoreWrapper.class.getName().length() & ~mix22b & 0x88306000) - 2010095616 + mix22b
                                - ((mix22b | KeyStoreWrapper.class.getName().length()) & 0x88306000);
                        // Both the slot and the stored value here depend on the unshown helpers
                        // IntMixer.mix and BitOps.merge, in addition to the name length.
                        messageKey[IntMixer.mix(mix22a, 3, -(mix22c & 2 | BitOps.merge(mix22a, mix22c)), 1) ^ 0xf8fafc35] = -4;
                        messageKey[23] = 2;
                        messageKey[24] = 27;
                        messageKey[25] = -114;
                        messageKey[26] = 69;
                        messageKey[27] = 119;
                        messageKey[((~KeyStoreWrapper.class.getName().length() | 0x6fa5914d) & 0x22813010)
                                + (KeyStoreWrapper.class.getName().length() & 0x6010 | 0x50024006) ^ 0x7283700a] = 110;
                        messageKey[29] = 29;
                        messageKey[30] = 2;
                        messageKey[31] = 105;
                        messageKey[32] = -122;
                        messageKey[33] = -22;
                        long etaSeed = ~KeyStoreWrapper.class.getName().length();
                        long etaSpread = LongOps.combine(365073044793720832L, 89147432763668L,
                                (((etaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((etaSeed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((etaSeed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((0xffL & etaSeed) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long eta3 = etaSpread >>> 48 & 0xaaaaL;
                        long eta3Pairs = (eta3 >>> 2 | eta3 >>> 1) & 0x33333333L;
                        long eta3Nibbles = (eta3Pairs | eta3Pairs >>> 2) & 0xf0f0f0fL;
                        long eta2 = etaSpread >>> 32 & 0xaaaaL;
                        long eta2Pairs = (eta2 >>> 2 | eta2 >>> 1) & 0x33333333L;
                        long eta2Nibbles = (eta2Pairs | eta2Pairs >>> 2) & 0xf0f0f0fL;
                        long eta1 = etaSpread >>> 16 & 0xaaaaL;
                        long eta1Pairs = (eta1 >>> 2 | eta1 >>> 1) & 0x33333333L;
                        long eta1Nibbles = (eta1Pairs | eta1Pairs >>> 2) & 0xf0f0f0fL;
                        long eta0 = etaSpread & 0xaaaaL;
                        long eta0Pairs = (eta0 >>> 2 | eta0 >>> 1) & 0x33333333L;
                        long eta0Nibbles = (eta0Pairs | eta0Pairs >>> 2) & 0xf0f0f0fL;
                        messageKey[0x23183b27 ^ ((int) ((eta0Nibbles | eta0Nibbles >>> 4) & 0xff00ffL | (((eta1Nibbles | eta1Nibbles >>> 4) & 0xff00ffL) << 8)
                                + ((((eta2Nibbles | eta2Nibbles >>> 4) & 0xff00ffL) << 16) + (((eta3Nibbles | eta3Nibbles >>> 4) & 0xff00ffL) << 24)))
                                | 0xdcf7cffb) - -587739141 + (KeyStoreWrapper.class.getName().length() & 0x2082800 | 0x100b01)] = -124;
                        messageKey[35] = 89;
                        messageKey[36] = -108;
                        messageKey[37] = -38;
                        messageKey[38] = 79;
                        messageKey[39] = 10;
                        messageKey[40] = -16;
                        messageKey[41] = -123;
                        messageKey[42] = 58;
                        messageKey[43] = 79;
                        messageKey[44] = 111;
                        messageKey[45] = -5;
                        messageKey[46] = -79;
                        messageKey[47] = 62;
                        messageKey[48] = 6;
                        messageKey[49] = 121;
                        // Must come after both arrays are fully built, because message is decoded
                        // in place and then read as text.
                        KeyStoreWrapper.decodeInPlace(message, messageKey);
                        Charset charset = StandardCharsets.UTF_8;
                        String text = new String(message, charset).intern();
                        // The decoded text becomes the message, and the exception that stopped
                        // getEntry becomes the cause.
                        throw new ParseException(text, failure);
                    }
                    // Reached only after getEntry succeeded. Any entry type other than a secret
                    // key entry throws ClassCastException here, which the outer catch rethrows.
                    SecretKey secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                    // initKey gets the key before its metadata is read. The order is kept so the
                    // parent sees the key first.
                    initKey(secretKey);
                    // Metadata lookup. A missing provider or an unsupported spec throws from here
                    // and skips all three checks.
                    KeyInfo info = getKeyInfo(secretKey);
                    // Starts the check chain at the step that reads the metadata. Each step either
                    // goes on to the next check or jumps to the shared failure step.
                    int step = 789725912;
                    String algorithm = null;
                    while (true) {
                        // The same holder stored by the constructor, read again on each pass of
                        // the loop.
                        KeyAliasHolder config = this.config3;
                        switch (step) {
                            case -2087636792:
                                // Exact, case-sensitive comparison between the configured type and
                                // the key's algorithm name. A null type throws
                                // NullPointerException rather than failing the check.
                                if (!config.type.equals(algorithm)) {
                                    step = -173173867;
                                    continue;
                                }
                                break;
                            case -1962483516:
                                // The method's only normal return. The boolean comes from
                                // KeyInfoMapper.map applied to the key's metadata.
                                return KeyInfoMapper.map(info);
                            case -173173867:
                                // One shared error for purpose, size and algorithm mismatches. Its
                                // fixed code does not say which check failed.
                                throw new ParseException(-7779, null);
                            case 419436835:
                                // Compares whole bytes. A 256-bit key gives 32 and passes only
                                // when config.keySizeBytes is 32.
                                if (keySizeBytes == config.keySizeBytes) {
                                    step = -2087636792;
                                    continue;
                                }
                                step = -173173867;
                                continue;
                            case 789725912:
                                {
                                    // The purposes value is a bit mask of flags, not one value.
                                    int purposes = info.getPurposes();
                                    // getKeySize reports bits, so integer division by 8 gives
                                    // bytes. For example, 128 gives 16, and a size that is not a
                                    // whole number of bytes is truncated.
                                    keySizeBytes = info.getKeySize() / 8;
                                    // Captured now and checked last, after purpose and size.
                                    algorithm = secretKey.getAlgorithm();
                                    // The mask must equal exactly 1 when requiredPurpose is true,
                                    // or 0 when it is false. A key carrying more than one purpose
                                    // flag fails either way.
                                    if (purposes == (config.requiredPurpose ? 1 : 0)) {
                                        step = 419436835;
                                        continue;
                                    }
                                    step = -173173867;
                                    continue;
                                }
                            default:
                                break;
                        }
                        // Where a break from the switch lands. It moves the chain to the return
                        // step.
                        step = -1962483516;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped. Checked exceptions such as ParseException
            // leave a method that declares none, and callers see the same exception type that was
            // raised inside.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generic sneaky rethrow. Because T is erased, the cast is never checked, so any Throwable
     * passes through without wrapping. The declared RuntimeException return type only lets callers
     * write throw rethrowUnchecked(x); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

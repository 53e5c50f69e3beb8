/*
 * Holds seven Object fields that three separate paths read under different casts. The
 * four-argument constructor fills them from a RequestRunner's endpoint config. build() reads them
 * as stream properties, and upload() reads apiKey as a BackendRegistry and keys as an EventStore.
 * The constructor and transform0 rewrite byte arrays in place against key arrays, first in whole
 * 4-byte words and then byte by byte for the 0-3 leftover bytes, each inside a loop whose integer
 * state picks the next case. upload() groups persisted events into one batch request per transport
 * name, posts it over HTTP while following redirects, and hands the result to the store's finish
 * callback.
 */
package unnamed;

import android.util.Log;
import android.util.Range;
import android.util.Size;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field is a public Object, so each method casts a field to the type its role needs. A field
 * holding another type throws ClassCastException at that cast, while null passes any cast.
 */
public final class EventUploader {
    /**
     * The constructor stores its name argument here; build() reads it as the resolution Size and
     * lists "resolution" as missing when it is null.
     */
    public Object name;

    /**
     * The constructor stores its version argument here; build() reads it as the dynamic-range
     * value.
     */
    public Object version;

    /**
     * Set in the constructor's last state to the entries array of the runner's config; build()
     * reads it as the expected frame-rate Range.
     */
    public Object urls;

    /**
     * The constructor sets a one-element array holding the config's primary value. upload() casts
     * it to the EventStore it queries, and build() passes it as StreamOptions without checking it
     * for null.
     */
    public Object keys;

    /**
     * The constructor sets the config extras here, or an empty array when extras is null; build()
     * reads it as the zsl-disabled Boolean.
     */
    public Object tags;

    /**
     * The constructor sets either element 0 of keys or null, chosen by a value computed from the
     * class name length; build() reads it as the session-type Integer.
     */
    public Object primaryKey;

    /**
     * The constructor stores its apiKey argument here. build() reads it as the original configured
     * resolution, and upload() reads it as the BackendRegistry that resolves backend names.
     */
    public Object apiKey;

    /**
     * Runs in a fixed order: two local byte arrays are rewritten by transform0 and interned, then
     * the three string arguments are stored. A state loop then rewrites a 40-byte array, and its
     * last state fills urls, keys, tags and primaryKey from the runner's config. runner.source
     * must be a ConfigHolder with a non-null config, or the cast or the field read throws before
     * those four fields are set.
     */
    public EventUploader(String name, RequestRunner runner, String apiKey, String version) {
        // Several bytes of the first array and its key are mixed from the class name length with
        // fixed masks, so their values depend on the runtime name of this class.
        int maskA = ((~EventUploader.class.getName().length() | 0x83af3a6) & 0x684888c3)
                + (EventUploader.class.getName().length() & 0x64400861 | 0x4021420) ^ 0x6c4a9cd3;
        int maskB = (~EventUploader.class.getName().length() | 0xd359b6ff) & 0x13022320;
        int nameLength = EventUploader.class.getName().length();
        byte[] firstString = {-40, -16, (byte) maskA, 65, 62,
                (byte) (maskB + (0x60240091 | (nameLength | 0x20260191) - (nameLength ^ 0x20260191)) ^ 0x7326239c), 79, 37, 83, 16,
                -50, 92, -118, 113, -59,
                (byte) (((~EventUploader.class.getName().length() | 0xb169f6b2) & 0x82885004)
                + (EventUploader.class.getName().length() & 0x2800024 | 0x51000060) ^ 0xd3885033), 22, -43};
        // Both arrays hold 18 bytes and transform0 rewrites firstString in place. Since 18 % 4 =
        // 2, whole words start at 0, 4, 8 and 12 (limit 16), and bytes 16 and 17 go through the
        // byte-by-byte tail step.
        transform0(firstString, new byte[]{31, -85,
                (byte) (((~EventUploader.class.getName().length() | 0x7b2e0b3f) & 0xa048868)
                + (EventUploader.class.getName().length() & 0x20e0c041 | 0x20e84001) ^ 0xd51337b9), -47, -121, 116, -75, -41,
                -106, -98, 84, -34, 73, 58, 121, -37, 123, -80});
        Charset charset = StandardCharsets.UTF_8;
        // The rewritten bytes are read as UTF-8 and the resulting String is interned in the JVM
        // string pool.
        new String(firstString, charset).intern();
        byte[] secondString = new byte[15];
        secondString[0] = 31;
        secondString[1] = -24;
        secondString[2] = -75;
        secondString[3] = 65;
        // The literal writes leave position 4 of this 15-byte array unset; the index on the next
        // line mixes the class name length with ClassScrambler's result.
        int maskC = (ClassScrambler.scramble(EventUploader.class, -1) | 0x12d153a6) & 0x588760b1;
        secondString[(EventUploader.class.getName().length() & 0x69262a51 | 0x21208a40) + ~-maskC + 1 ^ 0x79a7eaf5] = 82;
        secondString[5] = 26;
        secondString[6] = -6;
        secondString[7] = 10;
        secondString[8] = 8;
        secondString[9] = -14;
        secondString[10] = -9;
        secondString[11] = 91;
        int maskD = (~EventUploader.class.getName().length() | 0xc7be610b) & 0x6d12b034;
        // The literal writes leave position 12 unset; this index is likewise computed from the
        // class name length.
        secondString[310641280 - (~(EventUploader.class.getName().length() & 0x38009234) | 0x12840281) + maskD ^ 0x7f96b2b9] = 87;
        secondString[13] = -77;
        secondString[14] = -63;
        byte[] secondData = secondString;
        byte[] secondKey = new byte[15];
        secondKey[0] = -94;
        secondKey[1] = -91;
        secondKey[2] = 87;
        // The multiply-and-mask expression on each byte of invertedLength copies its eight bits
        // onto the even positions of a 16-bit lane, so bit i lands at bit 2i. The four lanes are
        // packed into one long before LongScrambler mixes them.
        long invertedLength = ~EventUploader.class.getName().length();
        long mixedA = LongScrambler.scramble(5782621921543716864L, 92638237692944L,
                ((((invertedLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + (((((invertedLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((invertedLength >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // Each triple below gathers the odd bits of one 16-bit lane. It keeps the bits under
        // 0xaaaa, shifts them down and folds pairs with 0x33333333, then folds nibbles with
        // 0x0f0f0f0f, so the eight odd bits end up in one byte.
        long hiA = mixedA >>> 48 & 0xaaaaL;
        long hiPairsA = (hiA >>> 2 | hiA >>> 1) & 0x33333333L;
        long hiNibblesA = (hiPairsA >>> 2 | hiPairsA) & 0xf0f0f0fL;
        long upA = mixedA >>> 32 & 0xaaaaL;
        long upPairsA = (upA >>> 2 | upA >>> 1) & 0x33333333L;
        long upNibblesA = (upPairsA >>> 2 | upPairsA) & 0xf0f0f0fL;
        long midA = mixedA >>> 16 & 0xaaaaL;
        long midPairsA = (midA >>> 2 | midA >>> 1) & 0x33333333L;
        long midNibblesA = (midPairsA >>> 2 | midPairsA) & 0xf0f0f0fL;
        long loA = mixedA & 0xaaaaL;
        long loPairsA = (loA >>> 2 | loA >>> 1) & 0x33333333L;
        long loNibblesA = (loPairsA >>> 2 | loPairsA) & 0xf0f0f0fL;
        // The four gathered bytes are reassembled into a 32-bit value with the low lane lowest,
        // then masked and added to a term taken from the class name length.
        int keyIndexMask = ((int) ((loNibblesA >>> 4 | loNibblesA) & 0xff00ffL | (((midNibblesA >>> 4 | midNibblesA) & 0xff00ffL) << 8
                | (((upNibblesA >>> 4 | upNibblesA) & 0xff00ffL) << 16) + (((hiNibblesA >>> 4 | hiNibblesA) & 0xff00ffL) << 24))) & 0x4ca0c0a4)
                + ((EventUploader.class.getName().length() | 0xfbf73737) + 67684553 | 0x80081948);
        // (a | b) - (a & b) equals a ^ b, so this index is 0xcca8d9ef XOR keyIndexMask; the
        // literal writes leave position 3 of the key unset.
        secondKey[(0xcca8d9ef | keyIndexMask) - (keyIndexMask & 0xcca8d9ef)] = -12;
        secondKey[4] = -124;
        secondKey[5] = 104;
        secondKey[6] = 26;
        secondKey[7] = 4;
        secondKey[8] = -33;
        // The literal writes leave position 9 unset; this index also comes from the class name
        // length.
        secondKey[((~EventUploader.class.getName().length() | 0x69ecdcee) & 0x543886a8)
                + (EventUploader.class.getName().length() & 0x3c105a00 | 0x28c05804) ^ 0x7cf8dea5] = -74;
        secondKey[10] = 6;
        secondKey[11] = -48;
        secondKey[12] = 62;
        secondKey[13] = -35;
        secondKey[14] = -90;
        // Both arrays hold 15 bytes and 15 % 4 = 3, so transform0 handles whole words at 0, 4 and
        // 8 (limit 12), then the tail bytes 12, 13 and 14.
        transform0(secondData, secondKey);
        new String(secondData, charset).intern();
        // These three fields are stored before the loop runs, so they are already set if the loop
        // throws.
        this.name = name;
        this.apiKey = apiKey;
        this.version = version;
        // Read once here and stored into urls only in the final state. The cast throws
        // ClassCastException if runner.source is not a ConfigHolder.
        String[] entries = ((ConfigHolder) runner.source).config.entries;
        byte[] thirdString = new byte[40];
        // Positions 0, 1 and 20 of this 40-byte array get indices computed from RequestRunner's
        // name length; every other position gets a literal.
        thirdString[((~RequestRunner.class.getName().length() | 0x1832166) & 0xa6524e6)
                + (RequestRunner.class.getName().length() & 0xa741590 | 0x105111) ^ 0xa7575f7] = -100;
        long maskE = ~RequestRunner.class.getName().length() | 0xc281df54;
        // Same even-bit spreading as above, added to a fixed base; the first gather below keeps
        // the odd bits of each lane.
        long spreadB = 72132640275497984L + ((((maskE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskE >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskE >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long hiB = spreadB >>> 48 & 0xaaaaL;
        long hiPairsB = (hiB >>> 2 | hiB >>> 1) & 0x33333333L;
        long hiNibblesB = (hiPairsB >>> 2 | hiPairsB) & 0xf0f0f0fL;
        long upB = spreadB >>> 32 & 0xaaaaL;
        long upPairsB = (upB >>> 2 | upB >>> 1) & 0x33333333L;
        long upNibblesB = (upPairsB >>> 2 | upPairsB) & 0xf0f0f0fL;
        long midB = spreadB >>> 16 & 0xaaaaL;
        long midPairsB = (midB >>> 2 | midB >>> 1) & 0x33333333L;
        long midNibblesB = (midPairsB >>> 2 | midPairsB) & 0xf0f0f0fL;
        long loB = spreadB & 0xaaaaL;
        long loPairsB = (loB >>> 2 | loB >>> 1) & 0x33333333L;
        long loNibblesB = (loPairsB >>> 2 | loPairsB) & 0xf0f0f0fL;
        long packedB = (int) ((loNibblesB >>> 4 | loNibblesB) & 0xff00ffL | (((midNibblesB >>> 4 | midNibblesB) & 0xff00ffL) << 8)
                + ((((upNibblesB >>> 4 | upNibblesB) & 0xff00ffL) << 16) + (((hiNibblesB >>> 4 | hiNibblesB) & 0xff00ffL) << 24)))
                + (RequestRunner.class.getName().length() & 0x546a00a4 | 0x44522084);
        // The packed value from the previous gather, plus a name-length term, is spread again onto
        // even bit positions and added to another fixed base.
        long spreadC = 1229576453454382097L + ((((packedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packedB >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packedB >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Unlike the earlier gathers, these mask with 0x5555 and fold with x | x >>> 1, so they
        // collect the even bits of each lane.
        long hiC = spreadC >>> 48 & 0x5555L;
        long hiPairsC = (hiC >>> 1 | hiC) & 0x33333333L;
        long hiNibblesC = (hiPairsC >>> 2 | hiPairsC) & 0xf0f0f0fL;
        long upC = spreadC >>> 32 & 0x5555L;
        long upPairsC = (upC >>> 1 | upC) & 0x33333333L;
        long upNibblesC = (upPairsC >>> 2 | upPairsC) & 0xf0f0f0fL;
        long midC = spreadC >>> 16 & 0x5555L;
        long midPairsC = (midC >>> 1 | midC) & 0x33333333L;
        long midNibblesC = (midPairsC >>> 2 | midPairsC) & 0xf0f0f0fL;
        long loC = spreadC & 0x5555L;
        long loPairsC = (loC >>> 1 | loC) & 0x33333333L;
        long loNibblesC = (loPairsC >>> 2 | loPairsC) & 0xf0f0f0fL;
        // The gathered 32-bit value is used directly as the array index, so it must fall in 0..39
        // or an ArrayIndexOutOfBoundsException is thrown.
        thirdString[(int) (((loNibblesC >>> 4 | loNibblesC) & 0xff00ffL) + ((((midNibblesC >>> 4 | midNibblesC) & 0xff00ffL) << 8)
                + ((((upNibblesC >>> 4 | upNibblesC) & 0xff00ffL) << 16) + (((hiNibblesC >>> 4 | hiNibblesC) & 0xff00ffL) << 24))))] = 90;
        thirdString[2] = 105;
        thirdString[3] = 45;
        thirdString[4] = 111;
        thirdString[5] = 38;
        thirdString[6] = 106;
        thirdString[7] = -124;
        thirdString[8] = 108;
        thirdString[9] = -34;
        thirdString[10] = 11;
        thirdString[11] = 59;
        thirdString[12] = 27;
        thirdString[13] = 46;
        thirdString[14] = -35;
        thirdString[15] = -58;
        thirdString[16] = -31;
        thirdString[17] = -102;
        thirdString[18] = 90;
        thirdString[19] = 37;
        int maskF = ~RequestRunner.class.getName().length();
        // Position 20 is set through this computed index; the rest of 21..39 get literals.
        thirdString[(maskF - 570547653 - (maskF & 0xddfe223b) & 0x5a320025) + (RequestRunner.class.getName().length() & 0x208015c | 0x84480958)
                ^ 0xde7a0969] = -28;
        thirdString[21] = 127;
        thirdString[22] = -16;
        thirdString[23] = 86;
        thirdString[24] = 59;
        thirdString[25] = -93;
        thirdString[26] = -16;
        thirdString[27] = -7;
        thirdString[28] = -103;
        thirdString[29] = 38;
        thirdString[30] = 19;
        thirdString[31] = -32;
        thirdString[32] = -26;
        thirdString[33] = 89;
        thirdString[34] = -80;
        thirdString[35] = -7;
        thirdString[36] = -13;
        thirdString[37] = -102;
        thirdString[38] = 12;
        thirdString[39] = -99;
        byte[] thirdData = thirdString;
        // The key has the same length as thirdString, which matters because the loop reads key
        // bytes at the same indices as data bytes. Every position except 18 gets a literal.
        byte[] thirdKey = new byte[40];
        thirdKey[0] = -5;
        thirdKey[1] = 63;
        thirdKey[2] = 29;
        thirdKey[3] = 104;
        thirdKey[4] = 23;
        thirdKey[5] = 86;
        thirdKey[6] = 15;
        thirdKey[7] = -25;
        thirdKey[8] = 24;
        thirdKey[9] = -69;
        thirdKey[10] = 111;
        thirdKey[11] = 104;
        thirdKey[12] = 114;
        thirdKey[13] = 73;
        thirdKey[14] = -77;
        thirdKey[15] = -81;
        thirdKey[16] = -113;
        thirdKey[17] = -3;
        long invertedLengthB = ~RequestRunner.class.getName().length();
        // Same spread, LongScrambler mix and odd-bit gather as for secondKey, this time seeded
        // from RequestRunner's name length.
        long mixedB = LongScrambler.scramble(90071992547409920L, 75111819399253L,
                ((((invertedLengthB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((invertedLengthB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((invertedLengthB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((invertedLengthB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long hiD = mixedB >>> 48 & 0xaaaaL;
        long hiPairsD = (hiD >>> 2 | hiD >>> 1) & 0x33333333L;
        long hiNibblesD = (hiPairsD >>> 2 | hiPairsD) & 0xf0f0f0fL;
        long upD = mixedB >>> 32 & 0xaaaaL;
        long upPairsD = (upD >>> 2 | upD >>> 1) & 0x33333333L;
        long upNibblesD = (upPairsD >>> 2 | upPairsD) & 0xf0f0f0fL;
        long midD = mixedB >>> 16 & 0xaaaaL;
        long midPairsD = (midD >>> 2 | midD >>> 1) & 0x33333333L;
        long midNibblesD = (midPairsD >>> 2 | midPairsD) & 0xf0f0f0fL;
        long loD = mixedB & 0xaaaaL;
        long loPairsD = (loD >>> 2 | loD >>> 1) & 0x33333333L;
        long loNibblesD = (loPairsD >>> 2 | loPairsD) & 0xf0f0f0fL;
        // indexBase and indexOffset feed the index of the one key byte not set by a literal,
        // position 18.
        int lengthMask = RequestRunner.class.getName().length() & 0x64208270;
        int indexBase = (~lengthMask & RequestRunner.class.getName().length() & 0x608144) + 6324548 + lengthMask
                - ((RequestRunner.class.getName().length() | lengthMask) & 0x608144);
        int indexOffset = -((int) (((loNibblesD >>> 4 | loNibblesD) & 0xff00ffL) + ((((midNibblesD >>> 4 | midNibblesD) & 0xff00ffL) << 8)
                + (((upNibblesD >>> 4 | upNibblesD) & 0xff00ffL) << 16 | ((hiNibblesD >>> 4 | hiNibblesD) & 0xff00ffL) << 24))) & 0x740072b8);
        thirdKey[0x7460f3ee ^ (indexBase ^ indexOffset) - (~indexBase & indexOffset) * 2] = 25;
        thirdKey[19] = 64;
        thirdKey[20] = -106;
        thirdKey[21] = 11;
        thirdKey[22] = -103;
        thirdKey[23] = 48;
        thirdKey[24] = 82;
        thirdKey[25] = -64;
        thirdKey[26] = -111;
        thirdKey[27] = -115;
        thirdKey[28] = -4;
        thirdKey[29] = 110;
        thirdKey[30] = 114;
        thirdKey[31] = -109;
        thirdKey[32] = -114;
        thirdKey[33] = 60;
        thirdKey[34] = -61;
        thirdKey[35] = -47;
        thirdKey[36] = -35;
        thirdKey[37] = -76;
        thirdKey[38] = 34;
        thirdKey[39] = -76;
        byte[] key = thirdKey;
        // Loop variables: data and keyBytes point at the arrays being rewritten, offset walks
        // whole 4-byte words, and remainder and tailIndex count the 0-3 bytes left after the last
        // whole word.
        byte[] data = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Starting state. Each pass turns the current state into a branch value through the
        // arithmetic and TripleScrambler below, so the order in which the cases run is fixed by
        // these state constants.
        int state = -585497720;
        byte[] keyBytes = null;
        // State machine that decodes the third string in place, then stores the endpoint configuration.
        while (true) {
            // For an int x, (x & 0x1000000)*(x | 0x1000000) + (x & 0xfeffffff)*(~x & 0x1000000)
            // equals x << 24. When bit 24 is set, the first product is x << 24 and the second is
            // zero. Otherwise the first is zero and the second is x times 2^24.
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int stateMix = ~((~stateShift | 0xf1cb17fb | stateMask) - (stateShift & 0xf1cb17fb | stateMask));
            int stateNext = -1081514022 - (stateMix & 2 | -10362931 - stateMix);
            int branch = TripleScrambler.scramble(stateNext | 0xe67a7917, stateNext, -428181225);
            // Default next state: any case that neither sets state nor returns continues from this
            // value.
            state = -1057239115;
            byte[] nextKey;
            switch (branch) {
                // Tail step: reads data and key at length - tailIndex and stores their XOR there,
                // since 2*(k | d) - k - d equals k ^ d. For example, k = 12 and d = 10 give 28 -
                // 22 = 6, which is 12 ^ 10.
                case -1819084085:
                    {
                        nextKey = key;
                        int lengthA = data.length;
                        int negTail = 0 - tailIndex;
                        int lengthB = data.length;
                        int tailPos = 0 - negTail;
                        // (a & ~b) - (~a & b) equals a - b, so this reads data[length -
                        // tailIndex]; the key index and write index below reduce to the same
                        // position, e.g. 7 - 3 = 4.
                        byte dataByte = data[(lengthB & ~tailPos) - (~lengthB & tailPos)];
                        int lengthC = data.length;
                        byte keyByte = keyBytes[(lengthC | negTail) - (~negTail & 0x9bfb9859 & lengthC) + ((0x9bfb9859 | negTail) & lengthC)];
                        data[(lengthA | negTail) * 2 - (lengthA ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // Operator precedence makes this 4 - ((5 - tailIndex) | (tailIndex & 2)),
                        // which is tailIndex - 1 for 1..3. For example, tailIndex 3 gives 4 - (2 |
                        // 2) = 2, and tailIndex 1 gives 4 - (4 | 0) = 0.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long tail = tailIndex;
                        // The sign bit of the -1/0/1 comparison is 1 only when tailIndex < 2,
                        // meaning the byte just written was the last one. That picks state
                        // 2100390411; otherwise -2079636786 keeps the tail walk going.
                        int more = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            break;
                        }
                        state = -2079636786;
                        break;
                    }
                // Setup state: points data at thirdData and keyBytes at the third key, and starts
                // offset at 0. Both arrays are rewritten in place, not copied.
                case -1350640889:
                    state = -1469476344;
                    data = thirdData;
                    offset = 0;
                    keyBytes = key;
                    continue;
                // Both key reads resolve to index length - tailIndex, so current and other are the
                // same byte. Because other ^ negated ^ combined equals other & negated, the stored
                // value reduces to other - negated, which doubles the key byte wrapped to a byte
                // (e.g. 100 becomes -56).
                case -477594107:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) - (~negTail & 0xe14783f0 & length) + ((0xe14783f0 | negTail) & length);
                        byte current = keyBytes[keyIndex];
                        int lengthB = data.length;
                        byte other = keyBytes[(negTail | lengthB) * 2 - (lengthB ^ negTail)];
                        int negated = 0 - (byte) current;
                        int combined = negated | other;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negated * 2)) + (byte) (other ^ negated ^ combined));
                        continue;
                    }
                // Final state and the loop's only return. It builds the string from the rewritten
                // bytes, fills urls, keys and tags from the config, and chooses primaryKey.
                case 769572960:
                    {
                        Charset utf8 = StandardCharsets.UTF_8;
                        new String(thirdData, utf8).intern();
                        urls = entries;
                        // keys is a fresh one-element array holding config.primary, and primaryKey
                        // below reads element 0 of this same array.
                        String[] single = new String[1];
                        EndpointConfig config = ((ConfigHolder) runner.source).config;
                        single[0] = config.primary;
                        String[] primaries = single;
                        keys = primaries;
                        String[] extras = config.extras;
                        tags = extras == null ? new String[0] : extras;
                        // Spreads the class name length onto even bits, adds a fixed base and
                        // gathers the even bits back. That value, masked and combined with another
                        // name-length term, decides primaryKey: a non-zero result selects
                        // primaries[0], and zero selects null.
                        long classLength = EventUploader.class.getName().length();
                        long spreadE = 6148914691236517205L + ((((classLength >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((classLength >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((classLength >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((classLength & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long hiE = spreadE >>> 48 & 0x5555L;
                        long hiPairsE = (hiE | hiE >>> 1) & 0x33333333L;
                        long hiNibblesE = (hiPairsE | hiPairsE >>> 2) & 0xf0f0f0fL;
                        long upE = spreadE >>> 32 & 0x5555L;
                        long upPairsE = (upE | upE >>> 1) & 0x33333333L;
                        long upNibblesE = (upPairsE | upPairsE >>> 2) & 0xf0f0f0fL;
                        long midE = spreadE >>> 16 & 0x5555L;
                        long midPairsE = (midE | midE >>> 1) & 0x33333333L;
                        long midNibblesE = (midPairsE | midPairsE >>> 2) & 0xf0f0f0fL;
                        long loE = spreadE & 0x5555L;
                        long loPairsE = (loE | loE >>> 1) & 0x33333333L;
                        long loNibblesE = (loPairsE | loPairsE >>> 2) & 0xf0f0f0fL;
                        this.primaryKey = ((((int) (((loNibblesE | loNibblesE >>> 4) & 0xff00ffL) + (((hiNibblesE | hiNibblesE >>> 4) & 0xff00ffL) << 24
                                | ((upNibblesE | upNibblesE >>> 4) & 0xff00ffL) << 16 | ((midNibblesE | midNibblesE >>> 4) & 0xff00ffL) << 8))
                                | 0x53b3fb70) & 0xc801c4a4) + (EventUploader.class.getName().length() & 0xa8080486 | 0x20080812)
                                ^ 0xe809ccb7) != 0 ? primaries[0] : null;
                        return;
                    }
                // Word step: assembles four key bytes and four data bytes at offset..offset+3 into
                // little-endian 32-bit values. It combines them with a + b - 2(a & b), which
                // equals a ^ b, and writes the result back low byte first.
                case 783648904:
                    {
                        // For offset a multiple of 4, -1 - offset ends in binary 11, so the OR
                        // with 0xfffffffc gives -1 and idx3 = offset + 3. idx2 and idx1 likewise
                        // reduce to offset + 2 and offset + 1; offset 8 gives 11, 10 and 9.
                        int idx3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte top = (byte) keyBytes[idx3];
                        // Same x << 24 identity as for the state, applied to the sign-extended top
                        // byte: 0xff becomes 0xff000000.
                        int topBits = (top & 0x1000000) * (top | 0x1000000) + (top & 0xfeffffff) * (~top & 0x1000000);
                        int twoBit = offset & 2;
                        int idx2 = offset + 2 - twoBit;
                        int k2 = keyBytes[idx2] & 0xff;
                        // k2 lies in 0..255, so ~k2 & 0x10000 is 0x10000 and the product is k2 <<
                        // 16; k1 * (~k1 & 0x100) below is k1 << 8 in the same way.
                        int k2Bits = k2 * (~k2 & 0x10000);
                        int idx1 = offset + 1 - (offset & 1);
                        int k1 = keyBytes[idx1] & 0xff;
                        int keyHigh = ~((0x1bdaa809 | ~k2Bits | topBits) - (k2Bits & 0x1bdaa809 | topBits));
                        int k1Bits = k1 * (~k1 & 0x100);
                        int keyMid = ~((0x4f34c9ef | ~k1Bits | keyHigh) - (k1Bits & 0x4f34c9ef | keyHigh));
                        int k0 = keyBytes[offset] & 0xff;
                        byte[] savedKey = key;
                        int topIndex = idx3;
                        int keyWord = QuadScrambler.scramble(keyMid, k0, 1, -1 - keyMid | -1 - k0);
                        byte dataTop = (byte) data[topIndex];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int d2 = data[idx2] & 0xff;
                        int d2Bits = d2 * (~d2 & 0x10000);
                        int savedTwoBit = twoBit;
                        int dataHigh = QuadMasker.mask(~dataTopBits & 0x622bed86 & d2Bits, d2Bits, dataTopBits, (0x622bed86 | dataTopBits) & d2Bits);
                        int d1 = data[idx1] & 0xff;
                        int d1Bits = d1 * (~d1 & 0x100);
                        int dataMid = ~((dataHigh | (~d1Bits | 0x853f6546)) - (0x853f6546 & d1Bits | dataHigh));
                        int d0 = data[offset] & 0xff;
                        int dataWord = QuadScrambler.scramble(dataMid, d0, 1, -1 - dataMid | -1 - d0);
                        double asDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0. The shift is by zero, so shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        data[offset] = (byte) mixedWord;
                        data[idx1] = (byte) (mixedWord >>> 8);
                        data[idx2] = (byte) (mixedWord >>> 16);
                        data[topIndex] = (byte) (mixedWord >>> 24);
                        // With twoBit 0 this is -11 - (-15 - offset) = offset + 4, so offset 4
                        // becomes 8.
                        offset = -11 - (savedTwoBit | -15 - offset);
                        int length = data.length;
                        int lengthMix = LengthScrambler.scramble(data.length);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the limit is length minus
                        // LengthScrambler's value for that length.
                        long limit = (length & ~lengthMix) * 2 - (length ^ lengthMix);
                        // While offset is still below the limit, state -1469476344 runs another
                        // word; otherwise 1251644638 moves on past the word loop.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        key = savedKey;
                        continue;
                    }
                // Reads the key byte at length - remainder, since the masked terms cancel in the
                // same a + b identity. It then copies remainder into tailIndex so the tail step
                // starts at the first byte after the last whole word.
                case 1758587480:
                    {
                        int length = data.length;
                        int negTail = 0 - remainder;
                        double asDouble = (byte) keyBytes[(length | negTail) - (~negTail & 0x310b7971 & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Tail check: length % 4 == 0 picks state 2100390411 and skips the byte loop,
                // while 1 to 3 keeps remainder and moves to -2079636786. For the 40-byte array, 40
                // % 4 = 0.
                case 2013813686:
                    {
                        int tail = data.length % 4;
                        long tailLong = tail;
                        int noTail = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (noTail != 0) {
                            remainder = tail;
                            continue;
                        }
                        nextKey = key;
                        remainder = tail;
                        state = -2079636786;
                        break;
                    }
                // Branch values that match no case fall back to state -897645243.
                default:
                    state = -897645243;
                    continue;
            }
            key = nextKey;
        }
    }

    // Decodes the data array in place with the given key; the key array is modified as well.
    public static void transform0(byte[] output, byte[] secret) {
        // States run as setup, then whole 4-byte words from index 0 up to length - length % 4,
        // then the 0-3 leftover bytes one at a time. Key bytes are read at the same indices as
        // data bytes, so secret must be at least output.length long.
        byte[] data = output;
        byte[] byteKeyBuffer = null;
        // Initial state. As in the constructor, each pass turns hashState into a case label, and
        // any case that breaks lands on the assignment after the switch, which sets state
        // 935800592.
        int hashState = -1003175592;
        int result = 0;
        int bitFrame = 0;
        int counter = 0;
        byte[] byteDataBuffer = null;

        while (true) {
            // masking is hashState << 24 by the same identity used in the constructor.
            int masking = (hashState & 0x1000000) * (hashState | 0x1000000) + (hashState & 0xFEFFFFFF) * (~hashState & 0x1000000);
            int rqs = hashState >>> 8;
            int mixed = ~((~rqs | 0xbeb383ec | masking) - (rqs & 0xbeb383ec | masking));
            int newHashState = -1171264002 - (mixed & 2 | -130029571 - mixed);

            // ~x + 2*(x | 1) equals x ^ 1 for any x (odd x gives x - 1, even x gives x + 1), so
            // the label is newHashState XOR 1 XOR 0xbdd888e4.
            switch (0xbdd888e4 ^ ~newHashState + (newHashState | 1) * 2) {
                // Reads a key byte at an index built by PairScrambler and PairMasker, then copies
                // result into bitFrame, the tail position the XOR step uses.
                case -1922532006: {
                    int length = byteDataBuffer.length;
                    int negTail = 0 - result;
                    double asDouble = (byte) byteKeyBuffer[PairScrambler.scramble(length & 2 | PairMasker.mask(negTail, length), negTail * 3)];
                    if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                        hashState = -1671996003;
                    } else {
                        hashState = 935800592;
                    }
                    bitFrame = result;
                    continue;
                }
                // Setup: 0 - (0 - length % 4) is just length % 4, and (a & ~b) - (~a & b) is
                // length - tail. So hasBlocks is 1 only when there is at least one whole word; a
                // 3-byte array has tail 3, no blocks, and goes straight to -10521562.
                case -1486048729: {
                    int length = output.length;
                    int tail = 0 - (0 - output.length % 4);
                    int hasBlocks;
                    if ((length & ~tail) - (~length & tail) <= 0) {
                        hasBlocks = 0;
                    } else {
                        hasBlocks = 1;
                    }
                    hashState = hasBlocks != 0 ? -1515449616 : 935800592;
                    if (hasBlocks == 0) {
                        hashState = -10521562;
                    }
                    byteKeyBuffer = secret;
                    byteDataBuffer = data;
                    counter = 0;
                    continue;
                }
                // Both key indices reduce to length - bitFrame, so keyByte and otherByte are the
                // same byte. Then (k ^ ~k) + 2k + 1 = -1 + 2k + 1 = 2k, which doubles the key byte
                // wrapped to a byte.
                case -497756741: {
                    int length = byteDataBuffer.length;
                    int negTail = 0 - bitFrame;
                    int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                    byte keyByte = byteKeyBuffer[keyIndex];
                    int lengthB = byteDataBuffer.length;
                    byte otherByte = byteKeyBuffer[(negTail | lengthB) - (0x45569591 & ~negTail & lengthB) + ((negTail | 0x45569591) & lengthB)];
                    byteKeyBuffer[keyIndex] = (byte) ((byte) ((byte) (otherByte ^ ~keyByte) + (byte) (2 * (byte) (otherByte | keyByte))) + 1);
                    break;
                }
                // Word step at counter. The same index reductions as in the constructor give
                // counter + 3, + 2 and + 1; for counter 8, 8 - 1 - (8 | -4) = 8 - 1 + 4 = 11.
                case 256719606: {
                    int idx3 = counter - 1 - (counter | 0xfffffffc);
                    byte top = (byte) byteKeyBuffer[idx3];
                    int topBits = (top & 0x1000000) * (top | 0x1000000) + (top & 0xfeffffff) * (~top & 0x1000000);
                    int counterPlus2 = counter + 2;
                    int idx2 = counterPlus2 - (counter & 2);
                    int k2 = byteKeyBuffer[idx2] & 0xff;
                    // The key's four bytes form a little-endian word (top << 24, k2 << 16, k1 <<
                    // 8, then k0), combined through QuadScrambler and the masked expressions.
                    int k2Bits = k2 * (~k2 & 0x10000);
                    int keyHigh = QuadScrambler.scramble(k2Bits, topBits, 1, -1 - k2Bits | -1 - topBits);
                    int idx1 = counterPlus2 + (-1 - counter | 0xfffffffe);
                    int k1 = byteKeyBuffer[idx1] & 0xff;
                    int k1Bits = k1 * (~k1 & 0x100);
                    int keyMid = k1Bits - 1 - (~keyHigh | k1Bits);
                    int k0 = byteKeyBuffer[counter] & 0xff;
                    int keyWord = ~((k0 | (~keyMid | 0xd2faa664)) - (keyMid & 0xd2faa664 | k0));
                    // The data bytes are gathered the same way into dataWord, TripleScrambler
                    // combines it with the key word, and the result is written back low byte
                    // first.
                    byte dataTop = (byte) byteDataBuffer[idx3];
                    int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int d2 = byteDataBuffer[idx2] & 0xff;
                    int d2Bits = d2 * (~d2 & 0x10000);
                    int d1 = byteDataBuffer[idx1] & 0xff;
                    int d1Bits = d1 * (~d1 & 0x100);
                    int d0 = byteDataBuffer[counter] & 0xff;
                    double asDouble = keyWord;
                    // Comparisons with NaN are false, so the shift amount is 1 >>> 31 = 0 and
                    // shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                    int dataHigh = -659933419 - (dataTopBits & 2 | 1983400305 - dataTopBits);
                    int dataMid = (~d2Bits ^ dataHigh) + (dataHigh | d2Bits) * 2 + 1;
                    int dataLow = (dataMid ^ d0) + (dataMid & d0) * 2;
                    int dataWord = (d1Bits | dataLow) - (0x8249843b & ~d1Bits & dataLow) + ((d1Bits | 0x8249843b) & dataLow);
                    int mixedWord = TripleScrambler.scramble(shiftedKey | dataWord, shiftedKey, dataWord);
                    byteDataBuffer[counter] = (byte) mixedWord;
                    byteDataBuffer[idx1] = (byte) (mixedWord >>> 8);
                    byteDataBuffer[idx2] = (byte) (mixedWord >>> 16);
                    byteDataBuffer[idx3] = (byte) (mixedWord >>> 24);
                    // (a ^ b) + 2(a & b) equals a + b, so counter advances by 4: counter 4 gives 0
                    // + 8 = 8.
                    counter = (counter ^ 4) + (counter & 4) * 2;
                    int length = byteDataBuffer.length;
                    int negTail = 0 - byteDataBuffer.length % 4;
                    long position = counter;
                    // (a | b)*2 - (a ^ b) equals a + b, so the limit is length - length % 4; a
                    // 10-byte array stops the word loop at 8. Below the limit, state -1515449616
                    // runs another word; otherwise -10521562 follows.
                    long limit = (length | negTail) * 2 - (length ^ negTail);
                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        hashState = -1515449616;
                    } else {
                        hashState = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    hashState = -10521562;
                    continue;
                }
                // Tail check: result = length % 4. Zero picks state -1216566512, the same state
                // the tail step chooses after its last byte, while 1 to 3 picks -1058029970.
                case 1429728656: {
                    result = byteDataBuffer.length % 4;
                    long tail = result;
                    int noTail = 1 & (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31;
                    if (noTail != 0) {
                        hashState = -1216566512;
                    } else {
                        hashState = 935800592;
                    }
                    if (noTail != 0) {
                        continue;
                    }
                    hashState = -1058029970;
                    continue;
                }
                // The loop's only return.
                case 1870596681:
                    return;
                // Tail step: every index reduces to length - bitFrame, e.g. length 18 and bitFrame
                // 2 give (18 | -2)*2 - (18 ^ -2) = -4 + 20 = 16. Because ~k + 2(k | 1) equals k ^
                // 1, the stored byte is (k ^ 1) ^ d ^ 1, which is data XOR key.
                case 1879000533: {
                    int length = byteDataBuffer.length;
                    int negTail = 0 - bitFrame;
                    int tailPos = 0 - negTail;
                    int combined = tailPos | length;
                    int lengthB = byteDataBuffer.length;
                    byte dataByte = byteDataBuffer[(tailPos ^ lengthB) - (~lengthB & tailPos) * 2];
                    int lengthC = byteDataBuffer.length;
                    byte keyByte = byteKeyBuffer[(negTail | lengthC) * 2 - (lengthC ^ negTail)];
                    byteDataBuffer[combined - tailPos * 2 + (length ^ tailPos ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                            ^ 1);
                    // ~x + 2x equals x - 1, so result counts down. With bitFrame 2, bytes length -
                    // 2 and then length - 1 are handled, and reaching bitFrame 1 ends the tail
                    // because 1 < 2.
                    result = ~bitFrame + bitFrame * 2;
                    long tail = bitFrame;
                    int more = 1 & (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31;
                    if (more != 0) {
                        hashState = -1216566512;
                    } else {
                        hashState = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    hashState = -1058029970;
                    continue;
                }
                // Unmatched labels break out of the switch, so the next state becomes 935800592.
                default:
                    break;
            }
            hashState = 935800592;
        }
    }

    /**
     * Collects the name of each null property, each with a leading space, and builds a StreamSpec
     * only when none is missing; keys is passed on without a null check. For example, null name
     * and null primaryKey give " resolution sessionType", which is reported before null is
     * returned.
     */
    public StreamSpec build() {
        String str;
        // Each cast only checks the type, so a field holding a value of another type throws
        // ClassCastException here instead of being listed as missing.
        if ((Size) name == null) {
            str = " resolution";
        } else {
            str = "";
        }
        if ((Size) apiKey == null) {
            str += " originalConfiguredResolution";
        }
        if ((DynamicRangeInfo) version == null) {
            str += " dynamicRange";
        }
        if ((Integer) primaryKey == null) {
            str += " sessionType";
        }
        if ((Range) urls == null) {
            str += " expectedFrameRateRange";
        }
        if ((Boolean) tags == null) {
            str += " zslDisabled";
        }
        if (str.isEmpty()) {
            return new StreamSpec(
                    (Size) name,
                    (Size) apiKey,
                    (DynamicRangeInfo) version,
                    (Integer) primaryKey,
                    (Range) urls,
                    (StreamOptions) keys,
                    (Boolean) tags
            );
        }
        // Reports the missing list instead of throwing, so callers get null and must check for it.
        Logger.report("Missing required properties:".concat(str));
        return null;
    }

    /**
     * Looks up the backend, fetches the persisted events for transportContext, and turns them into
     * a BackendResponse. That response, with the events and attempt, then goes to an
     * UploadFinishCallback run through the store's runCritical. It returns early without that
     * callback when no events exist or a record lacks a required timing field.
     */
    public void upload(TransportContext transportContext, int attempt) {
        // apiKey must hold a BackendRegistry here; a null backend from this lookup takes the
        // fatal-error branch below.
        TransportBackend transportBackend = ((BackendRegistry) apiKey).get(transportContext.backendName);

        EventStore eventStore = (EventStore) keys;

        // Pre-check if there are events to upload.
        Iterable peristed = (Iterable) eventStore.runCritical(new EventStoreQuery(this, transportContext, (byte) 16));

        // No events means no request and no finish callback.
        if (!peristed.iterator().hasNext()) {
            return;
        }

        BackendResponse backendResponse;
        // Every path through this labeled block sets backendResponse, and a bad extras blob breaks
        // out of it straight to the finish callback.
        sendBlock: {
            if (transportBackend == null) {
                TransportLog.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
                // The unknown-backend case still reaches the finish callback, with FATAL_ERROR and
                // -1 as the next-request value.
                backendResponse = new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
            } else {
                ArrayList events = new ArrayList<>();
                for (PersistedEvent persistedEvent : (Iterable<PersistedEvent>) peristed) {
                    events.add(persistedEvent.event);
                }
                byte[] extras = transportContext.extras;
                // The cast requires a CctBackend; any other TransportBackend type throws
                // ClassCastException.
                CctBackend backend = (CctBackend) transportBackend;
                // Group the events by transport name.
                HashMap byName = new HashMap<>();
                int size = events.size();
                int index = 0;
                while (index < size) {
                    Object item = events.get(index);
                    index++;
                    EventRecord record = (EventRecord) item;
                    String transportName = record.transportName;
                    // The first record of a name creates its list and later records append to it,
                    // so each list keeps the events' original order.
                    if (!byName.containsKey(transportName)) {
                        ArrayList group = new ArrayList<>();
                        group.add(record);
                        byName.put(transportName, group);
                        continue;
                    }
                    ((List) byName.get(transportName)).add(record);
                }
                // HashMap iteration order is unspecified, so the request entries can come out in
                // any order across transport names.
                ArrayList requests = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    // The device and client fields of each request entry come only from the first
                    // record of its group.
                    EventRecord first = (EventRecord) ((List) entry.getValue()).get(0);
                    Priority priority = Priority.DEFAULT;
                    // Both clocks are read once per group, so entries in one batch can carry
                    // slightly different request times.
                    long requestTimeMs = backend.wallClock.getTime();
                    long requestUptimeMs = backend.uptimeClock.getTime();
                    ClientKind clientKind = ClientKind.ANDROID_FIREBASE;
                    Integer sdkVersion = first.getInteger("sdk-version");
                    String model = first.getString("model");
                    String hardware = first.getString("hardware");
                    String device = first.getString("device");
                    String product = first.getString("product");
                    String osBuild = first.getString("os-uild");
                    String manufacturer = first.getString("manufacturer");
                    String fingerprint = first.getString("fingerprint");
                    String country = first.getString("country");
                    String locale = first.getString("locale");
                    String mccMnc = first.getString("mcc_mnc");
                    String applicationBuild = first.getString("application_build");
                    DeviceInfo deviceInfo = new DeviceInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer,
                            fingerprint, locale, country, mccMnc, applicationBuild);
                    ClientDescriptor clientDescriptor = new ClientDescriptor(clientKind, deviceInfo);
                    String sourceName;
                    Integer sourceId;
                    try {
                        // A transport name that parses as an int becomes sourceId and leaves
                        // sourceName null; any other name, such as "abc", becomes sourceName with
                        // sourceId null.
                        sourceId = Integer.parseInt((String) entry.getKey());
                        sourceName = null;
                    } catch (NumberFormatException e) {
                        sourceName = (String) entry.getKey();
                        sourceId = null;
                    }
                    ArrayList logEvents = new ArrayList<>();
                    for (EventRecord record : (List<EventRecord>) entry.getValue()) {
                        EncodedData payload = record.payload;
                        PayloadEncoding encoding = payload.encoding;
                        byte[] bytes = payload.bytes;
                        LogEventBuilder builder;
                        // Only "proto" and "json" encodings are accepted. Proto bytes go in raw
                        // and json bytes are read as UTF-8 text; any other encoding is logged and
                        // skipped, which can leave a group with no log events.
                        if (encoding.equals(new PayloadEncoding("proto"))) {
                            builder = new LogEventBuilder();
                            builder.sourceExtension = bytes;
                        } else {
                            if (!encoding.equals(new PayloadEncoding("json"))) {
                                Log.w("TransportRuntime.CctTransportBackend",
                                        "Received event of unsupported encoding " + encoding + ". Skipping...");
                                continue;
                            }
                            String json = new String(bytes, Charset.forName("UTF-8"));
                            builder = new LogEventBuilder();
                            builder.sourceExtensionJson = json;
                        }
                        builder.eventTimeMs = record.eventMillis;
                        builder.eventUptimeMs = record.uptimeMillis;
                        String tzOffset = (String) record.metadata.get("tz-offset");
                        // A missing tz-offset means 0 seconds. A non-numeric value makes
                        // Long.valueOf throw NumberFormatException, which is not caught in this
                        // method.
                        builder.timezoneOffsetSeconds = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                        // net-type and mobile-subtype are read from the record as Integers and
                        // mapped through each enum's fromValue.
                        NetworkKind networkKind = NetworkKind.fromValue(record.getInteger("net-type"));
                        MobileNetworkKind mobileKind = MobileNetworkKind.fromValue(record.getInteger("mobile-subtype"));
                        builder.networkConnectionInfo = new NetworkInfo(networkKind, mobileKind);
                        Integer code = record.code;
                        if (code != null) {
                            builder.eventCode = code;
                        }
                        String missing;
                        // Same pattern as build(): the names of null required fields are joined
                        // with leading spaces. Any missing field reports and returns from upload,
                        // so no request is sent and the finish callback does not run.
                        if ((Long) builder.eventTimeMs == null) {
                            missing = " eventTimeMs";
                        } else {
                            missing = "";
                        }
                        if ((Long) builder.eventUptimeMs == null) {
                            missing = missing.concat(" eventUptimeMs");
                        }
                        if ((Long) builder.timezoneOffsetSeconds == null) {
                            missing = missing.concat(" timezoneOffsetSeconds");
                        }
                        if (!missing.isEmpty()) {
                            Logger.report("Missing required properties:".concat(missing));
                            return;
                        }
                        logEvents.add(new LogEntry(((Long) builder.eventTimeMs).longValue(), (Integer) builder.eventCode,
                                ((Long) builder.eventUptimeMs).longValue(), (byte[]) builder.sourceExtension,
                                (String) builder.sourceExtensionJson, ((Long) builder.timezoneOffsetSeconds).longValue(),
                                (NetworkInfo) builder.networkConnectionInfo));
                    }
                    requests.add(new RequestEntry(requestTimeMs, requestUptimeMs, clientDescriptor, sourceId, sourceName, logEvents, priority));
                }
                BatchRequest batch = new BatchRequest(requests);
                URL endpoint = backend.endpoint;
                String requestApiKey;
                // Without extras, the backend's own endpoint is used with a null API key.
                if (extras != null) {
                    try {
                        // An IllegalArgumentException from parsing the extras or the URL gives
                        // FATAL_ERROR and leaves the send block.
                        BackendExtras parsed = BackendExtras.parse(extras);
                        requestApiKey = parsed.apiKey;
                        if (requestApiKey == null) {
                            requestApiKey = null;
                        }
                        endpoint = CctBackend.parseUrl(parsed.endpoint);
                    } catch (IllegalArgumentException e) {
                        backendResponse = new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
                        break sendBlock;
                    }
                } else {
                    requestApiKey = null;
                }
                try {
                    HttpRequest request = new HttpRequest(endpoint, batch, requestApiKey);
                    RequestRunner runner = new RequestRunner(backend);
                    // The counter drops only after a redirect, so at most five requests go out. If
                    // the fifth answer is also a redirect, the loop stops and that response's
                    // status is used.
                    int redirectsLeft = 5;
                    HttpResponse response;
                    do {
                        response = runner.execute(request);
                        URL redirect = response.redirectUrl;
                        if (redirect != null) {
                            TransportLog.debug("CctTransportBackend", "Following redirect to: %s", redirect);
                            // A redirect keeps the same batch body and API key; only the URL
                            // changes.
                            request = new HttpRequest(redirect, (BatchRequest) request.body, (String) request.apiKey);
                        } else {
                            request = null;
                        }
                    } while (request != null && --redirectsLeft >= 1);
                    int status = response.status;
                    // 200 gives OK with the server's next-request delay. Other codes below 500
                    // give FATAL_ERROR, except 404; 404 and anything 500 or above give
                    // TRANSIENT_ERROR. So 400 is fatal, while 404 and 503 are transient.
                    if (status == 200) {
                        long nextRequestMillis = response.nextRequestMillis;
                        backendResponse = new BackendResponse(ResponseStatus.OK, nextRequestMillis);
                    } else {
                        backendResponse = status < 500 && status != 404
                                ? new BackendResponse(ResponseStatus.FATAL_ERROR, -1L)
                                : new BackendResponse(ResponseStatus.TRANSIENT_ERROR, -1L);
                    }
                } catch (IOException e) {
                    // An IOException from any attempt, including one after a redirect, becomes
                    // TRANSIENT_ERROR.
                    Log.e("TransportRuntime.CctTransportBackend", "Could not make request to the backend", e);
                    backendResponse = new BackendResponse(ResponseStatus.TRANSIENT_ERROR, -1L);
                }
            }
        }

        // Reached on the OK, fatal and transient paths alike, with the events fetched at the start
        // and the caller's attempt number.
        eventStore.runCritical(new UploadFinishCallback(this, backendResponse, peristed, transportContext, attempt));
    }

    /**
     * Leaves all seven fields null, so build() returns null listing all six checked names, and
     * upload() needs apiKey and keys set first.
     */
    public EventUploader() {}
}

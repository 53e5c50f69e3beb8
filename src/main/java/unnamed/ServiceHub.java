/*
 * Builds one instance of each client service and keeps it in a public field. The constructor wires
 * each service with the shared ComponentContext and AppEnvironment, plus settings, options,
 * callbacks or the Android Context where it needs them, in a fixed order. Between some of the
 * constructions, blocks fill byte arrays, hand them to a type's static decode method and intern
 * the UTF-8 text. initSession later fills the mutable session field through a state machine: it
 * resolves a preference key through appState's context wrapper, may reset that wrapper at random,
 * then decides whether to build a new SessionController. getComponents copies the services into a
 * fresh list.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The class is final, so no subclass can change the wiring. Every field is public, so callers
 * reach the services directly rather than through accessors.
 */
public final class ServiceHub {
    /**
     * Passed as the first argument to most services built in the constructor and to the
     * SessionController made by initSession. AnalyticsTracker and UpdateChecker are built without
     * it.
     */
    public final ComponentContext config;
    /**
     * Every service built in the constructor receives this environment except PreferenceStore,
     * which gets only the config and the Android Context.
     */
    public final AppEnvironment environment;

    /**
     * Java requires each of these final fields to be assigned exactly once in the constructor.
     * They are assigned in the constructor's own order, not in the order they are declared here.
     */
    public final AuthProvider authProvider;
    public final LogWriter logWriter;
    public final StorageHelper storageHelper;
    /**
     * Built first among the services. Its fourth argument is a ContextHelper around the Android
     * Context, and no other service here receives that helper.
     */
    public final ByteCodec byteCodec;
    public final CacheController cacheController;
    public final JobScheduler jobScheduler;
    public final AnalyticsTracker analyticsTracker;
    public final PreferenceStore preferenceStore;
    public final DataLoader dataLoader;
    public final EventSender eventSender;
    public final RemoteConfigClient remoteConfigClient;
    public final UserStore userStore;
    public final FileManager fileManager;
    public final AccountManager accountManager;
    public final MessageHandler messageHandler;
    public final PushController pushController;
    public final DeviceInfo deviceInfo;
    public final ContentLoader contentLoader;
    public final ReportSender reportSender;
    public final TaskRunner taskRunner;

    /**
     * Left non-final because the constructor assigns it only when ConfigReader.readManifest
     * returns a value. Otherwise it stays null, and getComponents then stores null in its slot.
     */
    public UpdateChecker updateChecker;
    /**
     * The constructor never sets this field, so it stays null until initSession builds a
     * SessionController. Later calls to initSession may replace it. getComponents doesn't include
     * it.
     */
    public SessionController session;

    /**
     * The only service that receives the ClientCallbacks. It shares the same NetworkOptions
     * instance with LogWriter.
     */
    public final SyncQueue syncQueue;

    /**
     * Builds every service eagerly in one pass. An exception from any service constructor, decode
     * call or computed array index propagates out, and no ServiceHub exists. options must be
     * non-null, because both options.networkOptions and options.deviceInfoOptions are read from it
     * directly.
     */
    public ServiceHub(Context context, ClientSettings settings, ComponentContext config, ClientOptions options,
               ClientCallbacks callbacks, AppEnvironment environment) {
        // The two shared objects are stored first. Every service constructor below takes the
        // parameter values rather than reading these fields back.
        this.config = config;
        this.environment = environment;

        // The result may be null. It is checked only before UpdateChecker is built, so the
        // manifest affects no other service in this constructor.
        ManifestInfo manifest = ConfigReader.readManifest(context);

        // This wrapper goes only to ByteCodec. AccountManager and MessageHandler later get their
        // own AppContextWrapper instances, made from the same Context.
        ContextHelper appState = new ContextHelper(context);
        byteCodec = new ByteCodec(config, settings, environment, appState);

        // Decode and intern the embedded strings.
        byte[] encoded1 = new byte[6];
        // Each block that follows has the same shape. It fills an encoded byte array and a pad
        // byte array, calls the owning type's static decode with both, then turns the encoded
        // array into a UTF-8 String and interns it. Some slots are set directly and others through
        // indices computed from class name lengths.
        encoded1[0] = -10;
        // mask1 depends only on the length of AuthProvider's fully qualified name. The index built
        // from it, and every later index derived the same way, changes if that class is renamed or
        // moved to another package.
        int mask1 = (~AuthProvider.class.getName().length() | 0x715fe1eb) & 0xc014050b;
        int nameLength1 = AuthProvider.class.getName().length();
        // This store and the next one write to encoded1 through computed indices. Each index must
        // land in 0..5, because encoded1 has six slots. An index outside that range throws
        // ArrayIndexOutOfBoundsException while the hub is being constructed.
        encoded1[0xc495bd0a ^ (0x84818c00 & nameLength1 ^ 0x481b800) + (nameLength1 & 0x4818800) + mask1] = -89;
        encoded1[((~AuthProvider.class.getName().length() | 0xdc4ea4e) & 0x51016004)
                + (AuthProvider.class.getName().length() & 0x50210040 | 0x20280040) ^ 0x71296046] = -128;
        encoded1[3] = -115;
        encoded1[4] = 68;
        encoded1[5] = -29;
        // The pad for the first AuthProvider block has eight bytes, while encoded1 has six. Two of
        // the pad entries are placed through computed indices rather than fixed positions.
        byte[] pad1 = new byte[8];
        pad1[0] = -125;
        pad1[1] = -8;
        pad1[2] = -47;
        pad1[3] = 3;
        pad1[4] = 33;
        int mask2 = (~AuthProvider.class.getName().length() | 0xaf666e9e) & 0x53018015;
        // mask3 combines a constant, the inverted and masked name length, and mask2. It becomes
        // both the first input and the last input to IntMixer.mix on the next line.
        int mask3 = 4198497 - (~(AuthProvider.class.getName().length() & 0x50419063) | 0x401062) + mask2;
        // The index comes from IntMixer.mix on values derived only from the name length. The
        // result must fall within 0..7 because pad1 has eight slots.
        pad1[IntMixer.mix(mask3 | 0x53419072, 1396805746, mask3)] = -111;
        int mask4 = (~AuthProvider.class.getName().length() | 0x19957d16) & 0x20028516;
        int mask5 = AuthProvider.class.getName().length() & 0x20029040;
        // Like mask2 and mask3, mask4 and mask5 keep selected bits of the name length or of its
        // inverse. The XOR with the constant then places them into an index that must fall within
        // 0..7.
        pad1[0x2c02b550 ^ (~mask5 & 0xc003040) + mask5 + mask4] = -118;
        pad1[7] = -22;
        // decode receives the filled arrays before the String is built. Whatever it writes into
        // encoded1 is what the next two lines turn into text.
        AuthProvider.decode(encoded1, pad1);
        // The same UTF-8 charset is reused by every later block. String(byte[], Charset) replaces
        // malformed byte sequences with the replacement character rather than throwing.
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the JVM's pooled String for equal text and adds this one to the pool if
        // no equal entry exists yet.
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        // The pad is filled whatever the length of the encoded array, so decode always gets all
        // eight pad bytes for this block.
        byte[] pad2 = new byte[8];
        pad2[0] = -1;
        pad2[1] = 25;
        pad2[2] = 43;
        pad2[3] = 11;
        int inverted1 = ~AuthProvider.class.getName().length();
        // seed1 mixes the inverted name length through two ORs, a subtraction and an added masked
        // term. It is kept as a long so the next step can spread its bits across 64 bits.
        long seed1 = (inverted1 | 0xe3b87ff7) - 2063554238 - (inverted1 | 0xe7b8fff7)
                + (AuthProvider.class.getName().length() & 0x4c08200 | 0x2c11218);
        // For each of the seed's four low bytes, the product with 0x0101010101010101 copies the
        // byte into all eight byte lanes. The AND with 0x8040201008040201 keeps one different bit
        // per lane. The product with 0x0102040810204081, shifted right 49 and masked with 0x5555,
        // leaves the byte's bits on the even positions of a 16-bit field, so byte 0x03 becomes
        // 0x0005 and byte 0xFF becomes 0x5555. The fields go to shifts 48, 32, 16 and 0, and a
        // constant is added on top.
        long spread1 = 4617684959325651284L + ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed1 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed1 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Gathering reverses the spread for one 16-bit field. The 0x5555 mask keeps the even bits.
        // Each OR-with-shift round then halves the gaps, with pairs under 0x33333333, nibbles
        // under 0x0f0f0f0f and bytes under 0x00ff00ff, so field 0x0005 comes back as 0x03.
        long top1 = spread1 >>> 48 & 0x5555L;
        long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        // The same gather is repeated for the fields at shifts 32, 16 and 0. The added constant
        // can carry across fields, so each gathered byte can differ from the matching byte of the
        // seed.
        long upper1 = spread1 >>> 32 & 0x5555L;
        long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
        long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
        long lower1 = spread1 >>> 16 & 0x5555L;
        long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
        long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
        long bottom1 = spread1 & 0x5555L;
        long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
        long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
        // The four gathered bytes are placed at shifts 0, 8, 16 and 24. Because they don't
        // overlap, the mix of | and + gives the same int. The (byte) cast keeps only the lowest
        // eight bits, so only the bottom field decides the stored value.
        pad2[4] = (byte) (int) ((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL
                | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
                | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16)
                + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)));
        // Here the seed is the plain name length. Only its low 32 bits matter, because the spread
        // reads only bytes 0 to 3.
        long seed2 = AuthProvider.class.getName().length();
        // Same spread as before, with the constant added after the packing. Because the constant
        // is added after the fields are packed, its carries can run from one field into the next.
        long spread2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        // These gathers reuse the even-bit pattern, so they read back the seed's positions after
        // the constant's carries have changed them.
        long top2 = spread2 >>> 48 & 0x5555L;
        long topPairs2 = (top2 >>> 1 | top2) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0x5555L;
        long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0x5555L;
        long lowerPairs2 = (lower2 >>> 1 | lower2) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0x5555L;
        long bottomPairs2 = (bottom2 >>> 1 | bottom2) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        // The gathered int goes through an OR mask, an AND mask, an added term from the name
        // length and a final XOR. That final value is the pad2 index, and it must fall within
        // 0..7.
        pad2[(((int) ((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL
                | (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16)
                + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))) | 0xd759f32b)
                & 0x4144ed08) + (AuthProvider.class.getName().length() & 0x6240c10 | 0x86b00070) ^ 0xc7f4ed7d] = 18;
        pad2[6] = 24;
        pad2[7] = -51;
        // Second AuthProvider block. decode receives an encoded array of length zero and the
        // eight-byte pad built above.
        AuthProvider.decode(encoded2, pad2);
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        byte[] pad3 = new byte[8];
        pad3[0] = 71;
        pad3[1] = -106;
        pad3[2] = 55;
        pad3[3] = -26;
        // Unlike the earlier masks, mask6 starts from ClassHasher.hash of AuthProvider. A change
        // in that hash therefore moves the pad3 slot that receives -83.
        int mask6 = (ClassHasher.hash(AuthProvider.class, -1) | 0x487b1198) & 0x401814c4;
        int mask7 = AuthProvider.class.getName().length() & 0x20644;
        // IntBlender.blend takes mask7, a value derived from -mask7 - 1, a constant and mask6. The
        // XOR of its result with the constant gives the pad3 index, which must be in 0..7.
        pad3[IntBlender.blend(mask7, -mask7 - 1 | 0xfefdd5ff, 16919041, mask6) ^ 0x411a3ec0] = -83;
        int mask8 = (~AuthProvider.class.getName().length() | 0xe7a1673f) & 0xa2001f13;
        // seed3 keeps only a few bits of the name length, so most of its spread fields are zero
        // before the constant is added.
        long seed3 = AuthProvider.class.getName().length() & 0x9409800;
        long spread3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6167229326213618021L;
        // This gather uses the 0xaaaa mask and shifts of 2 and 1, which collect the odd bits of
        // each field instead of the even ones. The seed occupies only even positions, so these
        // bits come from the added constant, changed by any carries out of the seed's bits.
        long top3 = spread3 >>> 48 & 0xaaaaL;
        long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0xaaaaL;
        long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0xaaaaL;
        long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottom3 = spread3 & 0xaaaaL;
        long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
        // mask8 is added to the gathered value and the sum is XORed with a constant. The result is
        // the pad3 index and must fall within 0..7.
        pad3[mask8 + (int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL
                | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
                + (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16
                | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)) ^ 0xab549fb2] = -64;
        pad3[6] = -80;
        pad3[7] = 92;
        AuthProvider.decode(encoded3, pad3);
        new String(encoded3, charset).intern();
        // Constructed right after the three AuthProvider blocks, with the config, settings and
        // environment parameters.
        authProvider = new AuthProvider(config, settings, environment);
        byte[] encoded4 = {};
        byte[] pad4 = new byte[8];
        pad4[0] = 23;
        int nameLength2 = StorageHelper.class.getName().length();
        // Reduces to ~nameLength2, because the subtraction and addition of nameLength2 cancel. For
        // example, a name length of 20 gives -21, and the widened long keeps that value. Only its
        // low 32 bits reach the spread.
        long seed4 = ~nameLength2 - nameLength2 + nameLength2;
        long spread4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6528717911851641189L;
        // Odd-bit gather of spread4, as in the third block. It reads the added constant's bits
        // after any carries from seed4.
        long top4 = spread4 >>> 48 & 0xaaaaL;
        long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long upper4 = spread4 >>> 32 & 0xaaaaL;
        long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
        long lower4 = spread4 >>> 16 & 0xaaaaL;
        long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
        long bottom4 = spread4 & 0xaaaaL;
        long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
        long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
        // mask9 keeps selected bits of StorageHelper's name length. It becomes seed5, so the
        // second spread in this block depends on those bits alone.
        int mask9 = StorageHelper.class.getName().length() & 0x4480084a;
        // mask10 ORs the gathered value with a constant, then adds another constant. The sum wraps
        // within 32-bit int arithmetic.
        int mask10 = ((int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL)
                + (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8
                | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16
                | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))) | 0x9f9fbb57)
                + 1616921769;
        long seed5 = mask9;
        long spread5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed5 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6153488659679438170L;
        long top5 = spread5 >>> 48 & 0xaaaaL;
        long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
        long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long upper5 = spread5 >>> 32 & 0xaaaaL;
        long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
        long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
        long lower5 = spread5 >>> 16 & 0xaaaaL;
        long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
        long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
        long bottom5 = spread5 & 0xaaaaL;
        long bottomPairs5 = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
        long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
        // The index is the constant XORed with the sum of mask10 and the second gathered value. In
        // Java, + binds tighter than ^, so the sum is taken first. The index must land in 0..7.
        pad4[0x64e06dea ^ mask10 + (int) (((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL)
                + ((((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                + (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16
                | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24)))] = 89;
        pad4[2] = 126;
        // The masks and the XOR produce an int, and the (byte) cast keeps its low eight bits as
        // the value stored in pad4[3].
        pad4[3] = (byte) (((~StorageHelper.class.getName().length() | 0xe13b6c05) & 0x38982880)
                + (StorageHelper.class.getName().length() & 0x188000a0 | 0x82040060) ^ 0xba9c28d9);
        pad4[4] = -42;
        pad4[5] = 2;
        // seed6 ORs the inverted name length with a constant as an int, then widens it to long. A
        // negative int is sign-extended, but the spread reads only the low four bytes.
        long seed6 = ~StorageHelper.class.getName().length() | 0xa311bab1;
        long spread6 = ((((seed6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed6 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 288230377246426117L;
        long top6 = spread6 >>> 48 & 0xaaaaL;
        long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
        long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
        long upper6 = spread6 >>> 32 & 0xaaaaL;
        long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
        long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
        long lower6 = spread6 >>> 16 & 0xaaaaL;
        long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
        long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
        long bottom6 = spread6 & 0xaaaaL;
        long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
        long bottomNibbles6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
        // The gathered int, plus a masked name-length term, is XORed with a constant. The cast
        // keeps the low byte as the value stored in pad4[6].
        pad4[6] = (byte) ((int) (((bottomNibbles6 >>> 4 | bottomNibbles6) & 0xff00ffL)
                + (((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8
                | (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16
                | ((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)))
                + (StorageHelper.class.getName().length() & 0x4910002 | 0x14994000) ^ 0x3499d81a);
        pad4[7] = -15;
        // First StorageHelper block. Both arrays are handed over only after all eight pad slots
        // are set.
        StorageHelper.decode(encoded4, pad4);
        new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        // This call passes a freshly allocated zero-length pad instead of a filled one.
        StorageHelper.decode(encoded5, new byte[]{});
        new String(encoded5, charset).intern();
        int mask11 = (~StorageHelper.class.getName().length() | 0xdaf2db39) & 0x9d10a14;
        long seed7 = StorageHelper.class.getName().length() & 0x3010104;
        long spread7 = LongMixer.mix(293859875685924864L, 83968004L,
                (((seed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((seed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((seed7 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long top7 = spread7 >>> 48 & 0xaaaaL;
        long topPairs7 = (top7 >>> 2 | top7 >>> 1) & 0x33333333L;
        long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
        long upper7 = spread7 >>> 32 & 0xaaaaL;
        long upperPairs7 = (upper7 >>> 2 | upper7 >>> 1) & 0x33333333L;
        long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
        long lower7 = spread7 >>> 16 & 0xaaaaL;
        long lowerPairs7 = (lower7 >>> 2 | lower7 >>> 1) & 0x33333333L;
        long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
        long bottom7 = spread7 & 0xaaaaL;
        long bottomPairs7 = (bottom7 >>> 2 | bottom7 >>> 1) & 0x33333333L;
        long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
        // Third StorageHelper block. Only pad6 is filled, and the encoded array stays zero-length.
        byte[] encoded6 = {};
        byte[] pad6 = new byte[8];
        int inverted2 = ~StorageHelper.class.getName().length();
        int nameLength3 = StorageHelper.class.getName().length();
        // The index mixes nameLength3 and inverted2 with additions, subtractions and masks, then
        // XORs the result with a constant. It must fall within 0..7 for the eight-byte pad6.
        pad6[0x96e09574 ^ 272662895 - (~(nameLength3 + 71337248 - (nameLength3 | 0x4408520)) | 0x10408170)
                + (0x86a01404 & inverted2 - 760286233 - (inverted2 & 0xd2aef3e7))] = -84;
        pad6[1] = -66;
        pad6[2] = 28;
        long seed8 = ~StorageHelper.class.getName().length();
        long spread8 = ((((seed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed8 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6528365229316086378L;
        long top8 = spread8 >>> 48 & 0xaaaaL;
        long topPairs8 = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
        long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
        long upper8 = spread8 >>> 32 & 0xaaaaL;
        long upperPairs8 = (upper8 >>> 2 | upper8 >>> 1) & 0x33333333L;
        long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
        long lower8 = spread8 >>> 16 & 0xaaaaL;
        long lowerPairs8 = (lower8 >>> 2 | lower8 >>> 1) & 0x33333333L;
        long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
        long bottom8 = spread8 & 0xaaaaL;
        long bottomPairs8 = (bottom8 >>> 2 | bottom8 >>> 1) & 0x33333333L;
        long bottomNibbles8 = (bottomPairs8 >>> 2 | bottomPairs8) & 0xf0f0f0fL;
        // mask12 ORs the name length with a constant and subtracts another constant. It feeds
        // IntBlender.blend twice: directly and as -mask12 - 1.
        int mask12 = (StorageHelper.class.getName().length() | 0x7bbcadff) - 2075962879;
        // The blended value is ANDed with the gathered seed8 bits, masked and XORed. The cast to
        // byte keeps the low eight bits as pad6[3].
        pad6[3] = (byte) (IntBlender.blend(mask12, -mask12 - 1 | 0xfbb6f7d7, 71895081,
                (int) ((bottomNibbles8 >>> 4 | bottomNibbles8) & 0xff00ffL
                | (((lowerNibbles8 >>> 4 | lowerNibbles8) & 0xff00ffL) << 8
                | (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16)
                + (((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24))) & 0xb0225682)
                ^ 0xb46b5eeb);
        pad6[4] = 68;
        pad6[5] = 37;
        pad6[6] = -78;
        pad6[7] = -2;
        StorageHelper.decode(encoded6, pad6);
        new String(encoded6, charset).intern();
        // StorageHelper is built after its three blocks. CacheController follows with the same
        // three arguments.
        storageHelper = new StorageHelper(config, settings, environment);
        cacheController = new CacheController(config, settings, environment);

        // Read once from options and shared by SyncQueue and LogWriter. Both therefore see the
        // same NetworkOptions object.
        NetworkOptions networkOptions = options.networkOptions;
        syncQueue = new SyncQueue(config, settings, environment, networkOptions, callbacks);

        // Built after SyncQueue but from the same config, settings, environment and network
        // options. It gets no callbacks.
        logWriter = new LogWriter(config, settings, environment, networkOptions);

        // The only service built without the environment. It gets just the config and the Android
        // Context.
        preferenceStore = new PreferenceStore(config, context);

        // Receives options.deviceInfoOptions. DeviceInfo, built later, gets only the config and
        // the environment, not these options.
        dataLoader = new DataLoader(config, environment, context, options.deviceInfoOptions);

        // Gets the raw Android Context and the settings instead of the ComponentContext.
        analyticsTracker = new AnalyticsTracker(context, settings, environment);

        jobScheduler = new JobScheduler(config, environment);
        // When the manifest can't be read, updateChecker keeps its default null. Callers of that
        // field, and the list from getComponents, must allow for that.
        if (manifest != null) {
            updateChecker = new UpdateChecker(manifest, settings, environment);
        }

        // EventSender block. The encoded array is filled directly, and decode is given an empty
        // pad.
        byte[] encoded7 = new byte[6];
        // mask13 and the gathered spread9 value are added, ORed with a constant and XORed. The
        // result is the encoded7 index, which must be in 0..5.
        int mask13 = (~EventSender.class.getName().length() | 0x30c4935e) & 0xc6981044;
        long seed9 = EventSender.class.getName().length();
        long spread9 = ((((seed9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed9 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed9 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 5770238396957982720L;
        long top9 = spread9 >>> 48 & 0xaaaaL;
        long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
        long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
        long upper9 = spread9 >>> 32 & 0xaaaaL;
        long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
        long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
        long lower9 = spread9 >>> 16 & 0xaaaaL;
        long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
        long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
        long bottom9 = spread9 & 0xaaaaL;
        long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
        long bottomNibbles9 = (bottomPairs9 >>> 2 | bottomPairs9) & 0xf0f0f0fL;
        encoded7[mask13 + ((int) ((bottomNibbles9 >>> 4 | bottomNibbles9) & 0xff00ffL
                | (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8)
                + ((((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16)
                + (((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24))) | 0x210500)
                ^ 0xc6b91544] = 76;
        encoded7[1] = 116;
        encoded7[2] = 30;
        encoded7[3] = 66;
        encoded7[4] = -47;
        encoded7[5] = -64;
        // An empty pad is passed here, as in the next EventSender block, so decode works from the
        // encoded bytes and an empty array.
        EventSender.decode(encoded7, new byte[]{});
        new String(encoded7, charset).intern();
        byte[] encoded8 = new byte[8];
        encoded8[0] = 35;
        encoded8[1] = 56;
        // The third byte of encoded8 goes through an index computed from EventSender's name
        // length. It must land in 0..7.
        encoded8[0x612cbbde ^ ((~EventSender.class.getName().length() | 0xd2e48d46) & 0x6024b910)
                + (EventSender.class.getName().length() & 0x200832d0 | 0x10802cc)] = -39;
        encoded8[3] = 9;
        encoded8[4] = 89;
        encoded8[5] = -41;
        encoded8[6] = 98;
        encoded8[7] = -97;
        EventSender.decode(encoded8, new byte[]{});
        new String(encoded8, charset).intern();
        // EventSender and RemoteConfigClient each take only the config and the environment.
        eventSender = new EventSender(config, environment);
        remoteConfigClient = new RemoteConfigClient(config, environment);

        // UserStore blocks. The first pairs a zero-length encoded array with an eight-byte pad.
        // The second passes two empty arrays.
        byte[] encoded9 = {};
        byte[] pad9 = new byte[8];
        int inverted3 = ~UserStore.class.getName().length();
        // Only pad9's first byte is placed through a computed index. The other seven slots are
        // fixed, and the index must fall in 0..7.
        pad9[0x3a302510 ^ (inverted3 | 0xafafe2d) - ((0x8eafe2d | inverted3) ^ 0xa302400)
                + (UserStore.class.getName().length() & 0x12100110 | 0x30000110)] = 8;
        pad9[1] = 38;
        pad9[2] = 85;
        pad9[3] = 86;
        pad9[4] = 96;
        pad9[5] = -58;
        pad9[6] = 60;
        pad9[7] = -45;
        UserStore.decode(encoded9, pad9);
        new String(encoded9, charset).intern();
        byte[] encoded10 = {};
        UserStore.decode(encoded10, new byte[]{});
        new String(encoded10, charset).intern();
        // Built after both UserStore blocks. FileManager follows with the same two arguments.
        userStore = new UserStore(config, environment);

        fileManager = new FileManager(config, environment);

        // AccountManager and MessageHandler each call TokenProvider.create with their own newly
        // made AppContextWrapper around the same Context. Each wrapper is separate from the
        // ContextHelper given to ByteCodec.
        accountManager = new AccountManager(config, environment, TokenProvider.create(new AppContextWrapper(context)));
        messageHandler = new MessageHandler(config, environment, TokenProvider.create(new AppContextWrapper(context)));
        pushController = new PushController(config, environment);

        deviceInfo = new DeviceInfo(config, environment);
        // The only one of these late services that also receives the Android Context itself.
        contentLoader = new ContentLoader(config, environment, context);

        reportSender = new ReportSender(config, environment);
        // TaskRunner is the last final field assigned. The constructor's definite-assignment check
        // depends on every final field being set by this point.
        taskRunner = new TaskRunner(config, environment);
    }

    /**
     * Decides whether to build a SessionController and what flag to give it. A new one is built
     * when no session exists and requestEvent is non-null, or whenever the random reset below
     * fires, even if a session already exists. appState must be non-null, because its
     * contextWrapper is read at once. requestEvent may be null, and the session built then gets
     * null.
     */
    public final void initSession(RequestEvent requestEvent, AppState appState) {
        // Current state of the outer dispatcher. Each case sets the next state and continues.
        // Leaving the finish block sets the returning state, and falling out of the switch sets
        // the flag-check state.
        int state = 20031031;
        // Set in the step machine below. It is true only when the random draw fired and the
        // wrapper was reset. It is passed to SessionController and forces a new session.
        boolean flag = false;
        loop: while (true) {
            finish: {
                select: switch (state) {
                    // Reached after the session check. If flag is set, a session is built
                    // regardless of the current one. Otherwise the finish block ends and the
                    // method returns without changing session.
                    case -1281891207:
                        if (flag) {
                            state = 388699535;
                            continue;
                        }
                        break finish;
                    // Reached only when no session exists yet. A null requestEvent falls out to
                    // the flag check. A non-null one goes straight to building the session.
                    case -938928382:
                        if (requestEvent == null) {
                            break;
                        }
                        state = 388699535;
                        continue;
                    // First state. It runs the inner step machine, which ends either by jumping to
                    // the no-session case or by leaving this switch for the flag check.
                    case 20031031:
                        {
                            // Read once from appState. The same wrapper object is used for the
                            // lookup below and, if the draw fires, is the one reset.
                            AppContextWrapper appContextWrapper = appState.contextWrapper;
                            int step = -212876335;
                            // Zero lets the random reset take place. A nonzero value is set only
                            // when the resolved preference parses as true, and it blocks the draw.
                            int suppressed = 0;
                            // Holds the text resolved by the context wrapper. It stays null if
                            // nothing was resolved, and then the true-check step never runs.
                            String value = null;
                            steps: while (true) {
                                stepSelect: switch (step) {
                                    // Builds a 27-byte encoded key and a 27-byte pad, decodes the
                                    // key in place, then resolves it through the context wrapper.
                                    // The inner loop leaves only through the lookup case.
                                    case -212876335:
                                        {
                                            byte[] encodedName = new byte[27];
                                            encodedName[0] = 122;
                                            encodedName[1] = -51;
                                            encodedName[2] = -63;
                                            encodedName[3] = 120;
                                            encodedName[4] = 55;
                                            encodedName[5] = 89;
                                            encodedName[6] = -11;
                                            encodedName[7] = -66;
                                            encodedName[8] = -70;
                                            // The class literal is kept in keysClass and handed to
                                            // ClassHasher.hash below. The byte values themselves
                                            // come from PrefKeys' name length.
                                            Class<PrefKeys> keysClass = PrefKeys.class;
                                            long seed1 = PrefKeys.class.getName().length();
                                            // Same bit spread as in the constructor, with a
                                            // constant added first this time. Addition is
                                            // commutative, so the order doesn't change the sum.
                                            long spread1 = 6148914691236517205L + ((((seed1 >>> 24 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 48
                                                    | ((((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed1 >>> 8 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 16 | ((seed1 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                                            long top1 = spread1 >>> 48 & 0x5555L;
                                            long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
                                            long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                                            long upper1 = spread1 >>> 32 & 0x5555L;
                                            long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
                                            long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                                            long lower1 = spread1 >>> 16 & 0x5555L;
                                            long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
                                            long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
                                            long bottom1 = spread1 & 0x5555L;
                                            long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
                                            long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
                                            // mixed1 is the even-bit gather of spread1 packed into
                                            // an int. It feeds both the ClassHasher seed and the
                                            // value of encodedName[9].
                                            int mixed1 = (int) ((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL
                                                    | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8)
                                                    + (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16
                                                    | ((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24));
                                            // mixed2 depends on ClassHasher.hash of PrefKeys as
                                            // well as the name length. A change to that hash
                                            // changes encodedName[9].
                                            int mixed2 = ClassHasher.hash(keysClass, 0xf95cdb7f | mixed1)
                                                    + (PrefKeys.class.getName().length() & 0x70805035);
                                            // The constant is XORed with the result of an OR, a
                                            // subtraction of mixed1's OR, an addition of mixed2
                                            // and a masked length term. The cast keeps the low
                                            // byte.
                                            encodedName[9] = (byte) (0x73ec7127 ^ (PrefKeys.class.getName().length()
                                                    | 0x70805035) - (mixed1 | 0xf9dcdb7f) + mixed2
                                                    + (PrefKeys.class.getName().length() & 0xa00000 | 0x36c2140));
                                            encodedName[10] = -16;
                                            encodedName[11] = -70;
                                            encodedName[12] = -117;
                                            // mixed3 ORs the inverted name length with a constant
                                            // and subtracts another constant. It is negated into
                                            // mixed5 below.
                                            int mixed3 = (~PrefKeys.class.getName().length() | 0xfdedfffd) - 2110611453;
                                            long seed2 = PrefKeys.class.getName().length() & 0x6124006;
                                            long spread2 = LongMixer.mix(4503599627370496L, 272629776L,
                                                    (((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16
                                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8
                                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed2 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L)),
                                                    6148914691236517205L);
                                            long top2 = spread2 >>> 48 & 0xaaaaL;
                                            long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                                            long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                                            long upper2 = spread2 >>> 32 & 0xaaaaL;
                                            long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                                            long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                                            long lower2 = spread2 >>> 16 & 0xaaaaL;
                                            long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                                            long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                                            long bottom2 = spread2 & 0xaaaaL;
                                            long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                                            long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
                                            int mixed4 = (int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL)
                                                    + ((((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                                                    + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16)
                                                    + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))));
                                            // Negating mixed3 turns the next line's subtraction of
                                            // mixed5 into an addition of mixed3.
                                            int mixed5 = -mixed3;
                                            // (a ^ b) - 2 * (b & ~a) equals a - b. With a = mixed4
                                            // and b = mixed5, the index is mixed4 + mixed3 XORed
                                            // with the constant. It must be in 0..26.
                                            encodedName[0x8632e80b ^ (mixed4 ^ mixed5) - (mixed5 & ~mixed4) * 2] = 49;
                                            // seed3 is the sum of two masked terms from the name
                                            // length and its inverse. Its spread plus the constant
                                            // gives an index used without any further mixing.
                                            long seed3 = ((~PrefKeys.class.getName().length() | 0xd53e9203) & 0xe0805)
                                                    + (PrefKeys.class.getName().length() & 0x10800804 | 0x10807000);
                                            long spread3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                                    + (((((seed3 >>> 16 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                                    + (((((seed3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed3 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L))) + 72128323915874373L;
                                            long top3 = spread3 >>> 48 & 0x5555L;
                                            long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
                                            long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                                            long upper3 = spread3 >>> 32 & 0x5555L;
                                            long upperPairs3 = (upper3 >>> 1 | upper3) & 0x33333333L;
                                            long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                                            long lower3 = spread3 >>> 16 & 0x5555L;
                                            long lowerPairs3 = (lower3 >>> 1 | lower3) & 0x33333333L;
                                            long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                                            long bottom3 = spread3 & 0x5555L;
                                            long bottomPairs3 = (bottom3 >>> 1 | bottom3) & 0x33333333L;
                                            long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
                                            // This index is the gathered value itself. It must
                                            // fall in 0..26, or the store throws.
                                            encodedName[(int) (((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL)
                                                    + ((((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
                                                    + ((((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16)
                                                    + (((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24))))] = 6;
                                            encodedName[15] = 27;
                                            encodedName[16] = -113;
                                            encodedName[17] = -126;
                                            encodedName[18] = -76;
                                            encodedName[19] = 5;
                                            encodedName[20] = 69;
                                            int inverted = ~PrefKeys.class.getName().length();
                                            // A chain of masked additions and subtractions on the
                                            // name length and its inverse, then an XOR. The cast
                                            // to byte keeps the low eight bits as the value of
                                            // encodedName[21].
                                            encodedName[21] = (byte) ((0x820037c8 & (PrefKeys.class.getName().length()
                                                    & ~inverted & 0x9192bfe2) - 1852653598 + inverted
                                                    - ((PrefKeys.class.getName().length() | inverted) & 0x9192bfe2))
                                                    + (PrefKeys.class.getName().length() & 0x2274001e | 0x30740016)
                                                    ^ 0xb27437d2);
                                            encodedName[22] = -82;
                                            encodedName[23] = 52;
                                            encodedName[24] = -50;
                                            encodedName[25] = -24;
                                            encodedName[26] = -56;
                                            // The decode steps index pad with the same positions
                                            // they use in encodedName, including the tail
                                            // positions computed from the data length. The pad
                                            // must be at least as long as encodedName, and here
                                            // both have 27 bytes.
                                            byte[] pad = new byte[27];
                                            pad[0] = 123;
                                            pad[1] = -61;
                                            pad[2] = 67;
                                            pad[3] = -66;
                                            pad[4] = -87;
                                            pad[5] = 47;
                                            pad[6] = 10;
                                            pad[7] = 68;
                                            pad[8] = 48;
                                            // The int OR result is sign-extended when widened to
                                            // long, but only its low four bytes are spread. The
                                            // odd-bit gather then reads the constant's
                                            // contribution.
                                            long seed4 = ~PrefKeys.class.getName().length() | 0xbcbab69f;
                                            long spread4 = 307375078323322944L + ((((seed4 >>> 24 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 48 | ((((seed4 >>> 16 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 32) + (((((seed4 >>> 8 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 16) + (((seed4 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                                            long top4 = spread4 >>> 48 & 0xaaaaL;
                                            long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
                                            long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                                            long upper4 = spread4 >>> 32 & 0xaaaaL;
                                            long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
                                            long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                                            long lower4 = spread4 >>> 16 & 0xaaaaL;
                                            long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
                                            long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
                                            long bottom4 = spread4 & 0xaaaaL;
                                            long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
                                            long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
                                            pad[9] = (byte) ((int) ((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL
                                                    | (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8)
                                                    + ((((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16)
                                                    + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)))
                                                    + (PrefKeys.class.getName().length() & 0x43894962 | 0xc1880062)
                                                    ^ 0xeba9eb5e);
                                            pad[10] = 3;
                                            long seed5 = PrefKeys.class.getName().length();
                                            long spread5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                                    + (((((seed5 >>> 16 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                                    + (((((seed5 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed5 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L))) + 6148914691236517205L;
                                            long top5 = spread5 >>> 48 & 0x5555L;
                                            long topPairs5 = (top5 >>> 1 | top5) & 0x33333333L;
                                            long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
                                            long upper5 = spread5 >>> 32 & 0x5555L;
                                            long upperPairs5 = (upper5 >>> 1 | upper5) & 0x33333333L;
                                            long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
                                            long lower5 = spread5 >>> 16 & 0x5555L;
                                            long lowerPairs5 = (lower5 >>> 1 | lower5) & 0x33333333L;
                                            long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
                                            long bottom5 = spread5 & 0x5555L;
                                            long bottomPairs5 = (bottom5 >>> 1 | bottom5) & 0x33333333L;
                                            long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
                                            pad[(((int) ((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL
                                                    | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                                                    + ((((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16)
                                                    + (((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24)))
                                                    | 0x539c750) & 0x114f82)
                                                    + ((PrefKeys.class.getName().length() | 0xbe3f7775) - -1103136907
                                                    | 0xc1c08008) ^ 0xc1d1cf81] = 113;
                                            pad[12] = 124;
                                            // The inverted length is masked, a masked length term
                                            // is added and the sum is XORed with a constant. The
                                            // cast keeps the low byte as pad[13].
                                            pad[13] = (byte) (((~PrefKeys.class.getName().length() | 0x478fd83b)
                                                    & 0xb8914824)
                                                    + (PrefKeys.class.getName().length() & 0xb8182004 | 0x40082408)
                                                    ^ 0xf8996c47);
                                            pad[14] = 23;
                                            pad[15] = 15;
                                            pad[16] = 82;
                                            pad[17] = 23;
                                            pad[18] = 67;
                                            pad[19] = 45;
                                            // The hash is fetched once and used twice in the index
                                            // below, once in each OR.
                                            int hash = ClassHasher.hash(PrefKeys.class, -1);
                                            // The two ORs differ only in the constant, so their
                                            // difference, after the XOR, keeps a few bits of the
                                            // hash. The masked name-length term and the final XOR
                                            // complete an index that must be in 0..26.
                                            pad[(hash | 0xbca75d5e) - ((0xbca7555e | hash) ^ 0x2c815900)
                                                    + (PrefKeys.class.getName().length() & 0x1008c00 | 0xd3008404)
                                                    ^ 0xff81dd10] = -111;
                                            pad[21] = -100;
                                            // nameLength - 1 - nameLength * 2 equals ~nameLength.
                                            // The expression below therefore masks the inverted
                                            // length like the other pad entries.
                                            int nameLength = PrefKeys.class.getName().length();
                                            pad[22] = (byte) (((0xfbabc4f | nameLength - 1 - nameLength * 2) & 0x20890461)
                                                    + (PrefKeys.class.getName().length() & 0x20010320 | 0x4104300)
                                                    ^ 0x2499471d);
                                            pad[23] = -30;
                                            pad[0x2633c582 ^ ((~PrefKeys.class.getName().length() | 0x7e22dfb1)
                                                    & 0x210459a)
                                                    + (PrefKeys.class.getName().length() & 0x10000a | 0x24238000)] = -70;
                                            pad[25] = -115;
                                            pad[26] = -84;
                                            int limit = PrefKeys.limit;
                                            // Start state of the decoder. Case labels are never
                                            // compared with decodeState directly. Each pass first
                                            // transforms it through the next few lines.
                                            int decodeState = -1003175592;
                                            // tail counts the bytes past the last full four-byte
                                            // word. tailCopy keeps the count for the tail steps
                                            // while tail is being stepped down.
                                            int tail = 0;
                                            int tailCopy = 0;
                                            int position = 0;
                                            // Both stay null until the case that points data at
                                            // encodedName and padBytes at pad. The word and tail
                                            // steps read through these two names.
                                            byte[] padBytes = null;
                                            byte[] data = null;
                                            // Decodes encodedName in place with the pad bytes, then looks it up.
                                            while (true) {
                                                // Whether bit 24 is set or not, both products reduce
                                                // to decodeState << 24. If the bit is set, the first
                                                // product is 0x1000000 * decodeState and the second
                                                // is zero. If it is clear, only the second product
                                                // remains, which is decodeState * 0x1000000.
                                                int stateLow = (decodeState & 0x1000000) * (decodeState | 0x1000000)
                                                        + (decodeState & 0xfeffffff) * (~decodeState & 0x1000000);
                                                int stateHigh = decodeState >>> 8;
                                                // stateMix combines the shifted halves of
                                                // decodeState through ORs, a subtraction and a
                                                // complement, with a constant. stateKey and the XOR
                                                // below then turn it into the case value.
                                                int stateMix = ~((~stateHigh | 0xbeb383ec | stateLow)
                                                        - (stateHigh & 0xbeb383ec | stateLow));
                                                int stateKey = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
                                                switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
                                                    // Reads a pad byte at an index from PairMixer and
                                                    // IntFolder. Every comparison with Double.NaN is
                                                    // false, so the ternary always yields 1, the test 1
                                                    // <= -1 fails, and the next state is always
                                                    // 935800592. tailCopy then takes tail's value.
                                                    case -1922532006:
                                                        {
                                                            int dataLength = data.length;
                                                            int negTail = 0 - tail;
                                                            double probe = (byte) padBytes[PairMixer.mix(dataLength & 2
                                                                    | IntFolder.fold(negTail, dataLength), negTail * 3)];
                                                            if ((probe < Double.NaN ? -1
                                                                    : probe == Double.NaN ? 0 : 1) <= -1) {
                                                                decodeState = -1671996003;
                                                            } else {
                                                                decodeState = 935800592;
                                                            }
                                                            tailCopy = tail;
                                                            continue;
                                                        }
                                                    // Points the decoder at the local arrays and starts
                                                    // the word position at zero. Every index used later
                                                    // is relative to data.length.
                                                    case -1486048729:
                                                        data = encodedName;
                                                        padBytes = pad;
                                                        position = 0;
                                                        decodeState = -1515449616;
                                                        continue;
                                                    // Both index expressions reduce to data.length -
                                                    // tailCopy, so current and other are the same pad
                                                    // byte. (a ^ ~b) + 2 * (a | b) + 1 equals a + b, so
                                                    // the byte is replaced by twice its value, modulo
                                                    // 256.
                                                    case -497756741:
                                                        {
                                                            int dataLength = data.length;
                                                            int negTail = 0 - tailCopy;
                                                            int target = (dataLength | negTail) * 2
                                                                    - (dataLength ^ negTail);
                                                            byte current = padBytes[target];
                                                            int dataLength2 = data.length;
                                                            byte other = padBytes[(negTail | dataLength2)
                                                                    - (0x45569591 & ~negTail & dataLength2)
                                                                    + ((negTail | 0x45569591) & dataLength2)];
                                                            padBytes[target] = (byte) ((byte) ((byte) (other ^ ~current)
                                                                    + (byte) (2 * (byte) (other | current))) + 1);
                                                            decodeState = 935800592;
                                                            continue;
                                                        }
                                                    // Processes one four-byte word at position. It
                                                    // assembles little-endian ints from pad and data,
                                                    // mixes them and writes the result back into data.
                                                    case 256719606:
                                                        {
                                                            // position | 0xfffffffc is -4 + (position & 3), so
                                                            // for a multiple of four pos3 is position + 3. With
                                                            // position 8 that gives 11.
                                                            int pos3 = position - 1 - (position | 0xfffffffc);
                                                            byte padTop = (byte) padBytes[pos3];
                                                            // As with decodeState above, this reduces to padTop
                                                            // << 24. Because padTop is a signed byte, the value
                                                            // is sign-extended before shifting, but only its low
                                                            // byte survives the shift.
                                                            int padTopMixed = (padTop & 0x1000000) * (padTop | 0x1000000)
                                                                    + (padTop & 0xfeffffff) * (~padTop & 0x1000000);
                                                            int pos2Raw = position + 2;
                                                            // With position a multiple of four, position & 2 is
                                                            // zero, so pos2 is position + 2.
                                                            int pos2 = pos2Raw - (position & 2);
                                                            int padByte2 = padBytes[pos2] & 0xff;
                                                            // padByte2 is 0..255, so bit 16 of ~padByte2 is
                                                            // always set. The product is padByte2 << 16, and
                                                            // padShifted1 and the data shifts below work the
                                                            // same way with bit 8 or 16.
                                                            int padShifted2 = padByte2 * (~padByte2 & 0x10000);
                                                            int padPartial = IntBlender.blend(padShifted2, padTopMixed, 1,
                                                                    -1 - padShifted2 | -1 - padTopMixed);
                                                            // -1 - position is ~position. For even position it
                                                            // is odd, so the OR with 0xfffffffe gives -1, and
                                                            // pos1 is position + 1.
                                                            int pos1 = pos2Raw + (-1 - position | 0xfffffffe);
                                                            int padByte1 = padBytes[pos1] & 0xff;
                                                            int padShifted1 = padByte1 * (~padByte1 & 0x100);
                                                            int padPartial2 = padShifted1 - 1 - (~padPartial | padShifted1);
                                                            // The lowest byte joins the word through the OR,
                                                            // subtraction and complement on the next line.
                                                            int padByte0 = padBytes[position] & 0xff;
                                                            int padWord = ~((padByte0 | (~padPartial2 | 0xd2faa664))
                                                                    - (padPartial2 & 0xd2faa664 | padByte0));
                                                            byte dataTop = (byte) data[pos3];
                                                            int dataByte2 = data[pos2] & 0xff;
                                                            int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                                                            int dataByte1 = data[pos1] & 0xff;
                                                            int dataTopMixed = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                                                    + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                                            int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                                                            int dataByte0 = data[position] & 0xff;
                                                            // No comparison with NaN is ever true, so the
                                                            // ternary gives 1, and 1 >>> 31 is 0. padWordShifted
                                                            // is therefore padWord shifted by zero, that is,
                                                            // padWord unchanged.
                                                            double probe = padWord;
                                                            int padWordShifted = padWord << ((probe < Double.NaN ? -1
                                                                    : probe == Double.NaN ? 0 : 1) >>> 31);
                                                            int dataPartial1 = -659933419
                                                                    - (1983400305 - dataTopMixed | dataTopMixed & 2);
                                                            // (a ^ ~b) + 2 * (a | b) + 1 equals a + b, so
                                                            // dataPartial2 is dataPartial1 + dataShifted2.
                                                            // Likewise (a ^ b) + 2 * (a & b) on the next line
                                                            // equals a + b.
                                                            int dataPartial2 = (dataPartial1 ^ ~dataShifted2)
                                                                    + (dataPartial1 | dataShifted2) * 2 + 1;
                                                            int dataPartial3 = (dataPartial2 ^ dataByte0)
                                                                    + (dataPartial2 & dataByte0) * 2;
                                                            // The subtraction and the masked addition cancel
                                                            // except for the common bits, which gives (a | b) +
                                                            // (a & b). That is dataPartial3 + dataShifted1.
                                                            int dataWord = (dataPartial3 | dataShifted1)
                                                                    - (~dataShifted1 & 0x8249843b & dataPartial3)
                                                                    + ((dataShifted1 | 0x8249843b) & dataPartial3);
                                                            int mixedWord = IntMixer.mix(padWordShifted | dataWord,
                                                                    padWordShifted, dataWord);
                                                            // The mixed word is stored back little-endian at the
                                                            // same four positions it was read from, so data is
                                                            // decoded in place.
                                                            data[position] = (byte) mixedWord;
                                                            data[pos1] = (byte) (mixedWord >>> 8);
                                                            data[pos2] = (byte) (mixedWord >>> 16);
                                                            data[pos3] = (byte) (mixedWord >>> 24);
                                                            // (position & 4) * 2 + (position ^ 4) equals
                                                            // position + 4, which moves to the next word.
                                                            position = (position & 4) * 2 + (position ^ 4);
                                                            int dataLength = data.length;
                                                            int negRemainder = 0 - data.length % 4;
                                                            long positionLong = position;
                                                            // (x | y) * 2 - (x ^ y) equals x + y, so endLong is
                                                            // data.length - data.length % 4. For the 27-byte key
                                                            // that is 24, giving words at 0, 4, ..., 20.
                                                            long endLong = (negRemainder | dataLength) * 2
                                                                    - (dataLength ^ negRemainder);
                                                            // The compare-then-shift idiom yields 1 only when
                                                            // position < endLong, because -1 >>> 31 is 1 and 0
                                                            // or 1 shifted right by 31 is 0.
                                                            int more = (positionLong < endLong ? -1
                                                                    : positionLong == endLong ? 0 : 1) >>> 31 & 1;
                                                            if (more != 0) {
                                                                decodeState = -1515449616;
                                                            } else {
                                                                decodeState = 935800592;
                                                            }
                                                            // The second check overrides the else branch. The
                                                            // net result is another word step while full words
                                                            // remain, and state -10521562 once they run out.
                                                            if (more == 0) {
                                                                decodeState = -10521562;
                                                            }
                                                            continue;
                                                        }
                                                    case 1429728656:
                                                        {
                                                            // The 27-byte key leaves a tail of 3. A tail of zero
                                                            // moves on directly, and any other tail falls out of
                                                            // the switch to the shared reassignment.
                                                            tail = data.length % 4;
                                                            long tailLong = tail;
                                                            int below = (tailLong < 1L ? -1
                                                                    : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                                                            if (below != 0) {
                                                                decodeState = -1216566512;
                                                            } else {
                                                                decodeState = 935800592;
                                                            }
                                                            if (below != 0) {
                                                                continue;
                                                            }
                                                            break;
                                                        }
                                                    case 1870596681:
                                                        {
                                                            // Builds the decoded key as UTF-8, interns it and
                                                            // resolves it through the wrapper. A non-null result
                                                            // jumps to the true-check step. A null result leaves
                                                            // the switch, and the step becomes the one that
                                                            // clears suppressed.
                                                            Charset charset = StandardCharsets.UTF_8;
                                                            value = appContextWrapper.resolve(
                                                                    new String(encodedName, charset).intern());
                                                            if (value != null) {
                                                                step = 1258660786;
                                                                continue steps;
                                                            }
                                                            break stepSelect;
                                                        }
                                                    // Both indices reduce to data.length - tailCopy. The
                                                    // stored value simplifies to padValue ^ current,
                                                    // because ~p + 2 * (p | 1) equals p ^ 1 and the
                                                    // extra ^ 1 cancels it. The tail byte is XORed with
                                                    // its pad byte.
                                                    case 1879000533:
                                                        {
                                                            int dataLength = data.length;
                                                            int negTail = 0 - tailCopy;
                                                            int tailValue = 0 - negTail;
                                                            int combined = tailValue | dataLength;
                                                            int dataLength2 = data.length;
                                                            byte current = data[(dataLength2 ^ tailValue)
                                                                    - (~dataLength2 & tailValue) * 2];
                                                            int dataLength3 = data.length;
                                                            byte padValue = padBytes[(dataLength3 | negTail) * 2
                                                                    - (dataLength3 ^ negTail)];
                                                            data[combined - tailValue * 2 + (dataLength ^ tailValue
                                                                    ^ combined)] = (byte) ((byte) ~padValue
                                                                    + (byte) ((byte) (padValue | 1) * 2) ^ current ^ 1);
                                                            // ~tailCopy + tailCopy * 2 equals tailCopy - 1. The
                                                            // next test routes to the final tail state when
                                                            // tailCopy was 1, and otherwise goes back through
                                                            // the shared reassignment.
                                                            tail = ~tailCopy + tailCopy * 2;
                                                            long tailLong = tailCopy;
                                                            int below = (tailLong < 2L ? -1
                                                                    : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                                                            if (below != 0) {
                                                                decodeState = -1216566512;
                                                            } else {
                                                                decodeState = 935800592;
                                                            }
                                                            if (below != 0) {
                                                                continue;
                                                            }
                                                            break;
                                                        }
                                                    // An unmatched key sends the decoder to 935800592,
                                                    // and the dispatch then retries with the transformed
                                                    // value.
                                                    default:
                                                        decodeState = 935800592;
                                                        continue;
                                                }
                                                // Every plain break out of the inner switch lands
                                                // here, which is why the cases that break assign a
                                                // state they expect to be overwritten.
                                                decodeState = -1058029970;
                                            }
                                        }
                                    case 571481809:
                                        // ThreadLocalRandom.nextInt(bound) returns 0 with
                                        // probability 1/bound and throws IllegalArgumentException
                                        // if the bound is not positive. The bound comes from
                                        // ServiceHub's name length, so it is the same on every
                                        // call.
                                        if (suppressed == 0 && ThreadLocalRandom.current()
                                                .nextInt(0xb58f3455 ^ ((~ServiceHub.class.getName().length()
                                                | 0x4ea10677) & 0xa58a27a9)
                                                + (ServiceHub.class.getName().length() & 0xb10a3188 | 0x10051014))
                                                == 0) {
                                            // The reset happens before the session decision, on
                                            // the same wrapper that resolved the key. The
                                            // resulting true flag forces a new SessionController.
                                            appState.contextWrapper.reset();
                                            flag = true;
                                        } else {
                                            flag = false;
                                        }
                                        // With no session yet, control moves to the requestEvent
                                        // check. Otherwise the switch is left and only the flag
                                        // can trigger a rebuild.
                                        if (this.session == null) {
                                            state = -938928382;
                                            continue loop;
                                        }
                                        break select;
                                    case 1258660786:
                                        // Boolean.parseBoolean is true only for "true" in any
                                        // letter case, and false for null or any other text. Any
                                        // other value leaves suppressed at zero.
                                        if (Boolean.parseBoolean(value)) {
                                            step = 1567816383;
                                            continue;
                                        }
                                        break;
                                    case 1567816383:
                                        {
                                            int inverted = ~PrefKeys.class.getName().length();
                                            int mixedLow = ~((PrefKeys.class.getName().length() | 0x29e6c1b7 | inverted)
                                                    - (PrefKeys.class.getName().length() & 0xd6193e48 | inverted))
                                                    & 0xc1182190;
                                            long seed = PrefKeys.class.getName().length();
                                            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                                    + (((((seed >>> 16 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                                    + (((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L)))
                                                    + 18295874828452096L;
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
                                            // The OR operands are written in the other order here,
                                            // which doesn't change the gathered result.
                                            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                                            int mixedHigh = (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                                                    + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                                                    + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                                                    + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))))
                                                    | 0x841c400;
                                            // (a | b) * 2 - (a ^ b) equals a + b, so suppressed is
                                            // (mixedHigh + mixedLow) XORed with the constant. The
                                            // draw is skipped whenever this is nonzero.
                                            suppressed = (mixedHigh | mixedLow) * 2 - (mixedHigh ^ mixedLow) ^ 0xc959e591;
                                            step = 571481809;
                                            continue;
                                        }
                                    case 1803608650:
                                        // Reached when nothing was resolved or the value wasn't
                                        // true. suppressed is cleared so the random draw can take
                                        // place.
                                        suppressed = 0;
                                        step = 571481809;
                                        continue;
                                    default:
                                        // An unknown step restarts at the decode-and-resolve step.
                                        step = -212876335;
                                        continue;
                                }
                                // A plain break from the step switch lands here, and the next pass
                                // clears suppressed.
                                step = 1803608650;
                            }
                        }
                    case 388699535:
                        // Replaces any current session without calling anything on the previous
                        // one. The flag tells the new controller whether the wrapper was just
                        // reset.
                        this.session = new SessionController(config, environment, requestEvent, flag);
                        break finish;
                    case 1354574349:
                        return;
                    default:
                        break;
                }
                state = -1281891207;
                continue;
            }
            // Every exit from the finish block leads here, and the next pass returns.
            state = 1354574349;
        }
    }

    /**
     * Returns a new modifiable ArrayList of the 22 services in fixed slots. The session is not
     * included. Slot 8 is null when no manifest was read. Each call builds a separate list, so
     * changes to it don't reach this hub.
     */
    public final ArrayList getComponents() {
        // The array has exactly 22 slots. The two computed indices below must each name one of
        // them, or the call throws ArrayIndexOutOfBoundsException.
        ServiceComponent[] components = new ServiceComponent[22];
        int inverted = ~ServiceHub.class.getName().length();
        // mask is the difference of two ORs on the inverted name length, XORed with a constant. It
        // offsets the gathered value to form the SyncQueue slot.
        int mask = (inverted | 0x8f3bffef) - ((0x8e2afeae | inverted) ^ 0x31b8961);
        long seed = ServiceHub.class.getName().length() & 0x25110153;
        long spread = LongMixer.mix(292733975779082240L, 268435732L,
                ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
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
        // SyncQueue goes to the slot given by mask plus the gathered value, XORed with the
        // constant. Slots 1 to 14 and 16 to 21 are filled directly below.
        components[mask + (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) ^ 0x271bc977] = syncQueue;
        components[1] = authProvider;
        components[2] = logWriter;
        components[3] = storageHelper;
        components[4] = byteCodec;
        components[5] = cacheController;
        components[6] = jobScheduler;
        components[7] = analyticsTracker;
        // May store null, because updateChecker is assigned only when a manifest was found.
        components[8] = updateChecker;
        components[9] = dataLoader;
        components[10] = preferenceStore;
        components[11] = eventSender;
        components[12] = remoteConfigClient;
        components[13] = userStore;
        components[14] = fileManager;
        // seed2 is the inverted name length ORed with a constant, widened with sign extension. Its
        // spread plus a constant is gathered from the odd bits.
        long seed2 = ~ServiceHub.class.getName().length() | 0x3817b985;
        long spread2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 73482565406708804L;
        long top2 = spread2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 | topPairs2 >>> 2) & 0xf0f0f0fL;
        long upper2 = spread2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 | upperPairs2 >>> 2) & 0xf0f0f0fL;
        long lower2 = spread2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 | lowerPairs2 >>> 2) & 0xf0f0f0fL;
        long bottom2 = spread2 & 0xaaaaL;
        long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
        int mixed = (int) (((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL)
                + ((((lowerNibbles2 | lowerNibbles2 >>> 4) & 0xff00ffL) << 8)
                + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24
                | ((upperNibbles2 | upperNibbles2 >>> 4) & 0xff00ffL) << 16)));
        int bits = ServiceHub.class.getName().length() & 0x3c8006a | 0x24a80000;
        // AccountManager's slot comes from TripleMixer.mix on the gathered bits and a masked
        // name-length term, XORed with a constant. It must be a valid index among the 22.
        components[TripleMixer.mix(bits | mixed, 2, ~mixed ^ bits) ^ 0x37e908e5] = accountManager;
        components[16] = messageHandler;
        components[17] = pushController;
        components[18] = deviceInfo;
        components[19] = contentLoader;
        components[20] = reportSender;
        components[21] = taskRunner;
        // Arrays.asList only wraps the array. Copying into a new ArrayList gives the caller a list
        // it can resize, with entries in slot order and null kept wherever a slot was never
        // filled.
        List list = Arrays.asList(components);
        return new ArrayList<>(list);
    }
}

/*
 * Detects signs of a simulated device location and records each finding through methods inherited
 * from BaseChecker. The constructor resolves a location service and seeds an HttpRequest tracker
 * with a timestamped fix. evaluateMockLocation checks several things: whether the last known fix
 * is flagged as mock, whether an installed package is named in mockAppPackages, whether
 * hasMockLocationPermission finds a package allowed the decoded app op, and whether the speed
 * since the stored fix exceeds 1000 km/h. It folds these into an OpResult. handlePermissionState
 * runs one timed operation and forwards its hosts and pins. The strings passed to the platform and
 * to the entry methods are rebuilt at run time by the in-place decoding routines at the end of the
 * file.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Inherits store and sender from BaseChecker. It calls BaseChecker's addEntry, addCommand,
 * commitAll and reportHost to record what the checks find; none of those are implemented here.
 */
public final class LocationChecker extends BaseChecker {
    /**
     * Compared with each installed package's packageName in evaluateMockLocation. It is filled
     * once in the static initializer from decoded and interned names, and membership is tested
     * with List.contains, so the order of the names carries no meaning.
     */
    public static final List<String> mockAppPackages;

    /**
     * Null when the service lookup returns anything other than a LocationManager.
     * evaluateMockLocation tests for null before asking it for a last known fix.
     */
    public final LocationManager locationManager;
    /**
     * Holds the tracker whose lastLocation is the reference point for the speed check. The
     * constructor seeds it, and evaluateMockLocation replaces that fix after each successful new
     * reading.
     */
    public final HttpRequest locationTracker;

    /**
     * The superclass receives store and sender before any field of this class is touched. The rest
     * resolves the location service and takes a first timed fix, so a later evaluateMockLocation
     * call has a previous point to measure speed from.
     */
    public LocationChecker(NestedScrollDelegate store, AppEventSender sender, Context context) {
        super(store, sender);
        byte[] bs3 = {};
        // decodeInPlace overwrites the array it is given, so the String is built from bs3 only
        // after the call returns and the array holds the decoded bytes.
        decodeInPlace(bs3, new byte[]{});
        Object systemService = context.getSystemService(new String(bs3, StandardCharsets.UTF_8).intern());
        // An instanceof test instead of a plain cast means an unexpected or missing service leaves
        // the field null rather than throwing during construction.
        locationManager = systemService instanceof LocationManager ? ((LocationManager) systemService) : null;
        HttpRequest tracker = new HttpRequest();
        // context and locationManager are assigned before isAvailable and getLocation are called
        // on the tracker. The tracker shares this checker's LocationManager instance rather than
        // looking up its own.
        tracker.context = context;
        tracker.locationManager = locationManager;
        // When the tracker is not available, lastLocation keeps whatever value the tracker started
        // with. The speed check in evaluateMockLocation runs only while lastLocation is non-null.
        if (tracker.isAvailable()) {
            Location location = tracker.getLocation();
            TimedLocation timedLocation;
            if (location != null) {
                // The fix is stamped with wall-clock milliseconds at the moment it is read. The
                // speed check later subtracts this stamp from a fresh currentTimeMillis reading to
                // get the elapsed time.
                long currentTimeMillis = System.currentTimeMillis();
                timedLocation = new TimedLocation(location, currentTimeMillis);
            } else {
                // A null fix stores null. evaluateMockLocation refreshes lastLocation only inside
                // its non-null branch, so with null here the speed check in that method does not
                // run.
                timedLocation = null;
            }
            tracker.lastLocation = timedLocation;
        }
        // Assigned last, so the final field is set exactly once whether or not a first fix was
        // taken.
        locationTracker = tracker;
    }

    static {
        // Five names are built in order. Each byte array is decoded with decipher and its own key,
        // and the resulting string is interned and stored at the matching index before the list is
        // created.
        String[] names = new String[5];
        byte[] first = {};
        // decipher changes its data array and, in its tail step, can also rewrite key bytes. That
        // is why every name gets freshly allocated arrays instead of sharing one key.
        decipher(first, new byte[]{});
        names[0] = new String(first, StandardCharsets.UTF_8).intern();
        byte[] second = {};
        // Elements 0 through 29 get literal values below. One further element is written at the
        // run-time index computed in the block that follows, and any element never written keeps
        // Java's default of zero.
        byte[] secondKey = new byte[31];
        secondKey[0] = 4;
        secondKey[1] = 34;
        secondKey[2] = -109;
        secondKey[3] = -74;
        secondKey[4] = -66;
        secondKey[5] = 5;
        secondKey[6] = 121;
        secondKey[7] = 1;
        secondKey[8] = 42;
        secondKey[9] = 40;
        secondKey[10] = 71;
        secondKey[11] = 102;
        secondKey[12] = 37;
        secondKey[13] = 44;
        secondKey[14] = 61;
        secondKey[15] = -1;
        secondKey[16] = -13;
        secondKey[17] = -75;
        secondKey[18] = 1;
        secondKey[19] = 27;
        secondKey[20] = 101;
        secondKey[21] = -121;
        secondKey[22] = -62;
        secondKey[23] = 13;
        secondKey[24] = 83;
        secondKey[25] = 38;
        secondKey[26] = -54;
        secondKey[27] = -27;
        secondKey[28] = 99;
        secondKey[29] = -119;
        // The index of the last key byte is derived at run time
        {
            // WideArith.mix receives four constants, the last being 0x5555555555555555, the mask
            // of every even bit. Its 64-bit result is then treated as four 16-bit lanes at shifts
            // 48, 32, 16 and 0.
            long spread = WideArith.mix(281474976710656L, 17448321104L, 21568L, 6148914691236517205L);
            // Each lane is masked with 0xaaaa to keep its odd bits, and the next two lines compact
            // them. Shifting right by one and two and masking with 0x33333333 gathers bit pairs,
            // and the next step gathers nibbles. For example, a lane of 0x8002 keeps bits 1 and
            // 15, becomes 0x2001 after the pair step and 0x0801 after the nibble step.
            long top = spread >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long middle = spread >>> 16 & 0xaaaaL;
            long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
            long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
            long bottom = spread & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // The final >>> 4 and 0xff00ff mask turn each lane's nibbles into one byte; continuing
            // the example, 0x0801 becomes 0x81. The four bytes are placed at bits 0, 8, 16 and 24,
            // the top lane highest. Because the shifted bytes never overlap, the mix of | and +
            // here behaves as plain or.
            int packed = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
            // TernaryArith.mix receives packed, the constant -2028210689, and ~packed minus that
            // same constant. The index on the next line is derived only from its result.
            int folded = TernaryArith.mix(packed, -2028210689, ~packed - 2028210689);
            // With f = folded and m = 0x79e64af2, (~f & m) - (m & f) + f reduces to f ^ m, because
            // ~f & m equals m - (m & f). The write succeeds only if that xor lies in 0..30; any
            // other value throws during class initialization.
            secondKey[(~folded & 0x79e64af2) - (0x79e64af2 & folded) + folded] = -128;
        }
        // Decoding happens only after every key element is in place, since decipher reads key
        // bytes while transforming the data.
        decipher(second, secondKey);
        names[1] = new String(second, StandardCharsets.UTF_8).intern();
        // third is 35 bytes, mostly literals. Two elements are written at indices computed in the
        // blocks below, and element 34 is set to zero explicitly.
        byte[] third = new byte[35];
        third[0] = 88;
        third[1] = 11;
        third[2] = -35;
        third[3] = -76;
        third[4] = 65;
        third[5] = -6;
        third[6] = 84;
        third[7] = 89;
        third[8] = -21;
        third[9] = 96;
        third[10] = 29;
        third[11] = -105;
        third[12] = 37;
        third[13] = 9;
        {
            // Same lane compaction as before, starting from a different WideArith.mix result; the
            // odd bits of each 16-bit lane end up as one byte of the packed value.
            long spread = WideArith.mix(72057594037927936L, 1099511889940L, 0L, 6148914691236517205L);
            long top = spread >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long middle = spread >>> 16 & 0xaaaaL;
            long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
            long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
            long bottom = spread & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // Java gives + higher precedence than ^, so the index is 0x55f2c309 ^ (1172488449 +
            // packed). It must fall within 0..34 for the write to succeed.
            third[0x55f2c309 ^ 1172488449 + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 57;
        }
        third[15] = -63;
        third[16] = 52;
        third[17] = 81;
        third[18] = 57;
        third[19] = 93;
        third[20] = 39;
        third[21] = 92;
        third[22] = -38;
        {
            // A third packed value is derived by the same spread-and-compact steps from different
            // WideArith.mix inputs.
            long spread = WideArith.mix(1407374883553280L, 70368760958992L, 0L, 6148914691236517205L);
            long top = spread >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long middle = spread >>> 16 & 0xaaaaL;
            long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
            long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
            long bottom = spread & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // Here too the addition happens before the xor, giving 0x33b33271 ^ (808657442 +
            // packed). Inside the packed sum the lane bytes do not overlap, so + and | give the
            // same result.
            third[0x33b33271 ^ 808657442 + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + ((((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8)
                    + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))))] = 14;
        }
        third[24] = 49;
        third[25] = 66;
        third[26] = 24;
        third[27] = 107;
        third[28] = -74;
        third[29] = -108;
        third[30] = -90;
        third[31] = 42;
        third[32] = -117;
        third[33] = -128;
        third[34] = 0;
        // decipher rewrites third in place. The trailing zero element is transformed together with
        // the rest before the UTF-8 string is built.
        decipher(third, new byte[]{});
        names[2] = new String(third, StandardCharsets.UTF_8).intern();
        byte[] fourth = {};
        decipher(fourth, new byte[]{});
        names[3] = new String(fourth, StandardCharsets.UTF_8).intern();
        byte[] fifth = {};
        decipher(fifth, new byte[]{});
        names[4] = new String(fifth, StandardCharsets.UTF_8).intern();
        // listOf wraps the five interned names in a read-only List view. evaluateMockLocation only
        // asks it contains, so duplicate or reordered names would not change any result.
        mockAppPackages = CollectionsKt.listOf(names);
    }

    /**
     * Takes the checker as a parameter rather than using this. It reads and updates that checker's
     * locationManager and locationTracker, and records findings through its addEntry and
     * addCommand. The OpResult's first flag is false when any mock signal fired, the third is
     * false when the measured speed exceeded 1000 km/h, and the second is the constant true.
     */
    public static final OpResult evaluateMockLocation(Context context, LocationChecker locationChecker) {
        // The list starts empty. A missing PackageManager, a null result or any exception
        // therefore leaves the later package checks with nothing to examine instead of failing the
        // whole evaluation.
        List packages = CollectionsKt.emptyList();
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // GET_PERMISSIONS makes each PackageInfo carry requestedPermissions, which
                // hasMockLocationPermission reads. Without the flag that array is null, and no
                // package would count as requesting the permission.
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
                if (installedPackages != null) {
                    ArrayList<PackageInfo> filtered = new ArrayList<>();
                    for (PackageInfo it : installedPackages) {
                        ApplicationInfo applicationInfo = it.applicationInfo;
                        // A package is kept only if it has ApplicationInfo and
                        // AppInfoFilter.isExcluded returns false for it. The filtered list feeds
                        // both the package-name check and the permission check below.
                        if (applicationInfo != null && !AppInfoFilter.isExcluded(applicationInfo)) {
                            filtered.add(it);
                        }
                    }
                    // packages is replaced only after the loop completes. An exception partway
                    // through therefore leaves it as the empty list, never half-filled.
                    packages = filtered;
                }
            }
        } catch (Exception e) {
        }

        // Last known location reported by a mock provider
        boolean hasMock = false;
        // The permission name is rebuilt from 39 data bytes and a 39-byte key. The decoding
        // routines index the key at the same positions as the data, so the key must be at least as
        // long as the data.
        byte[] permission = new byte[39];
        permission[0] = 69;
        permission[1] = -11;
        permission[2] = 85;
        permission[3] = 39;
        permission[4] = 35;
        permission[5] = -23;
        permission[6] = -97;
        permission[7] = -94;
        permission[8] = -9;
        permission[9] = -2;
        permission[10] = -54;
        permission[11] = -107;
        permission[12] = -57;
        permission[13] = -89;
        permission[14] = 15;
        permission[15] = 40;
        permission[16] = 121;
        permission[17] = -10;
        permission[18] = -2;
        permission[19] = -31;
        permission[20] = 33;
        permission[21] = 20;
        permission[22] = 38;
        permission[23] = -122;
        permission[24] = -127;
        permission[25] = 21;
        permission[26] = -104;
        permission[27] = -126;
        permission[28] = -53;
        permission[29] = -116;
        permission[30] = 44;
        // One element is written through a computed index and a computed value. The index is
        // TernaryArith.mix's result xor 0xe9b146af. The value is ShiftArith.merge's result xor
        // 0x164c9b42, narrowed by the byte cast to its low 8 bits.
        permission[TernaryArith.mix(135333536, 509591535, 374257998) ^ 0xe9b146af] = (byte) (ShiftArith.merge(-374119207, 2,
                374119206) ^ 0x164c9b42);
        permission[32] = 118;
        permission[33] = 24;
        permission[34] = -69;
        permission[35] = 38;
        permission[36] = -82;
        permission[37] = 77;
        permission[38] = -88;
        byte[] permissionKey = new byte[39];
        permissionKey[0] = -120;
        permissionKey[1] = -116;
        permissionKey[2] = -93;
        permissionKey[3] = -5;
        permissionKey[4] = -88;
        permissionKey[5] = -65;
        permissionKey[6] = 117;
        permissionKey[7] = 43;
        permissionKey[8] = -21;
        permissionKey[9] = -119;
        permissionKey[10] = 78;
        permissionKey[11] = -107;
        permissionKey[12] = 2;
        permissionKey[13] = -26;
        {
            // This key byte is derived in two rounds: first a packed value compacted from
            // WideArith.mix's result, then a respread of that packed value, which is compacted
            // again.
            long spread = WideArith.mix(4919338167972134912L, 22339266090260L, 6148914691236167957L,
                    6148914691236517205L);
            long top = spread >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long middle = spread >>> 16 & 0xaaaaL;
            long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
            long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
            long bottom = spread & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            long packed = (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + ((((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8)
                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
            // For each byte b of packed, (b * 0x0101010101010101 & 0x8040201008040201) *
            // 0x0102040810204081 >>> 49 & 0x5555 spreads b's eight bits into the even positions of
            // a 16-bit lane; b = 0x81 becomes 0x4001. The four lanes sit at bits 0, 16, 32 and 48,
            // and 94650651027439633 is added on top.
            long respread = 94650651027439633L + ((((packed >>> 24 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packed >>> 16
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // The odd bits of each 16-bit lane of respread are compacted back into bytes exactly
            // as in the first round.
            long reTop = respread >>> 48 & 0xaaaaL;
            long reTopPairs = (reTop >>> 2 | reTop >>> 1) & 0x33333333L;
            long reTopNibbles = (reTopPairs >>> 2 | reTopPairs) & 0xf0f0f0fL;
            long reUpper = respread >>> 32 & 0xaaaaL;
            long reUpperPairs = (reUpper >>> 2 | reUpper >>> 1) & 0x33333333L;
            long reUpperNibbles = (reUpperPairs >>> 2 | reUpperPairs) & 0xf0f0f0fL;
            long reMiddle = respread >>> 16 & 0xaaaaL;
            long reMiddlePairs = (reMiddle >>> 2 | reMiddle >>> 1) & 0x33333333L;
            long reMiddleNibbles = (reMiddlePairs >>> 2 | reMiddlePairs) & 0xf0f0f0fL;
            long reBottom = respread & 0xaaaaL;
            long reBottomPairs = (reBottom >>> 2 | reBottom >>> 1) & 0x33333333L;
            long reBottomNibbles = (reBottomPairs >>> 2 | reBottomPairs) & 0xf0f0f0fL;
            // The compacted value has 34870272 added and is then xored with 0xe141e3f7. Only the
            // low 8 bits survive the byte cast, and carries move only upward, so higher bits of
            // those constants never reach the stored byte.
            permissionKey[14] = (byte) ((int) (((reBottomNibbles >>> 4 | reBottomNibbles) & 0xff00ffL) + (((reMiddleNibbles >>> 4 | reMiddleNibbles) & 0xff00ffL) << 8
                    | (((reUpperNibbles >>> 4 | reUpperNibbles) & 0xff00ffL) << 16) + (((reTopNibbles >>> 4 | reTopNibbles) & 0xff00ffL) << 24)))
                    + 34870272 ^ 0xe141e3f7);
        }
        permissionKey[15] = -29;
        permissionKey[16] = 114;
        permissionKey[17] = -118;
        permissionKey[18] = 94;
        permissionKey[19] = 5;
        permissionKey[20] = -122;
        permissionKey[21] = 66;
        permissionKey[22] = -35;
        permissionKey[23] = -69;
        permissionKey[24] = 118;
        permissionKey[25] = 92;
        permissionKey[26] = 76;
        permissionKey[27] = -84;
        permissionKey[28] = 33;
        permissionKey[29] = 63;
        permissionKey[30] = -63;
        permissionKey[31] = -79;
        permissionKey[32] = 85;
        permissionKey[33] = 69;
        permissionKey[34] = 108;
        permissionKey[35] = -35;
        permissionKey[36] = -25;
        // The index is QuadArith.merge's result xor 0xfb075fd1. It must fall within 0..38, and it
        // is written before unscramble reads the key.
        permissionKey[QuadArith.merge(96, -33, 1342522929, -1425925756) ^ 0xfb075fd1] = 2;
        permissionKey[38] = -26;
        // unscramble rewrites permission in place and may also change bytes of permissionKey in
        // its tail step, so neither array is reused after this call.
        unscramble(permission, permissionKey);
        // The last-known-fix check runs only when AppPermissions.isGranted accepts the decoded
        // permission. Otherwise hasMock stays false and no entry is added here.
        if (AppPermissions.isGranted(context, new String(permission, StandardCharsets.UTF_8).intern())) {
            LocationManager lm = locationChecker.locationManager;
            if (lm != null) {
                byte[] provider = {};
                unscramble(provider, new byte[]{});
                // getLastKnownLocation returns a cached fix without requesting a new one and may
                // return null, which leaves hasMock false.
                Location lastKnownLocation = lm.getLastKnownLocation(new String(provider, StandardCharsets.UTF_8).intern());
                if (lastKnownLocation != null) {
                    boolean isMock;
                    // Location.isMock is available from API 31, where it replaces
                    // isFromMockProvider. The version test picks whichever method the running
                    // platform offers.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        isMock = lastKnownLocation.isFromMockProvider();
                    } else {
                        isMock = lastKnownLocation.isMock();
                    }
                    hasMock = isMock;
                    // Only a fix flagged as mock adds an entry. The tag and value are decoded
                    // inside this branch, so that work is skipped for a normal fix.
                    if (isMock) {
                        byte[] tag = new byte[21];
                        tag[0] = -50;
                        tag[1] = 81;
                        tag[2] = 57;
                        tag[3] = 127;
                        {
                            // The byte for this tag element is the packed value ANDed with
                            // 0x4e32082, minus 1560273660, xored with 0xa7e33de2, then cast to
                            // byte. Some nibble steps list their operands in swapped order, which
                            // does not change an or.
                            long spread = WideArith.mix(77968568548851712L, 92656692908101L, 6148914691236167957L, 6148914691236517205L);
                            long top = spread >>> 48 & 0xaaaaL;
                            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                            long upper = spread >>> 32 & 0xaaaaL;
                            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                            long middle = spread >>> 16 & 0xaaaaL;
                            long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                            long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                            long bottom = spread & 0xaaaaL;
                            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                            tag[4] = (byte) (((int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24
                                    | ((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8)) & 0x4e32082)
                                    - 1560273660 ^ 0xa7e33de2);
                        }
                        // OffsetArith.apply(-2, 3) supplies the index of this element at run time;
                        // the elements around it are plain literals.
                        tag[OffsetArith.apply(-2, 3)] = 84;
                        tag[6] = 60;
                        tag[7] = 30;
                        tag[8] = 125;
                        tag[9] = -71;
                        tag[10] = -19;
                        tag[11] = -3;
                        tag[12] = 59;
                        tag[13] = -21;
                        tag[14] = -55;
                        tag[15] = -102;
                        tag[16] = 64;
                        tag[17] = -53;
                        tag[18] = 45;
                        tag[19] = -75;
                        tag[20] = 28;
                        byte[] tagKey = new byte[21];
                        tagKey[0] = 27;
                        tagKey[1] = 76;
                        tagKey[2] = -26;
                        tagKey[3] = -114;
                        tagKey[4] = 107;
                        tagKey[5] = 41;
                        tagKey[6] = -30;
                        tagKey[7] = -17;
                        tagKey[8] = 66;
                        tagKey[9] = -58;
                        tagKey[10] = 43;
                        tagKey[11] = 9;
                        tagKey[12] = -80;
                        // This tagKey index is TernaryArith.mix's result xor 0xcbd42337, written
                        // before unscramble reads the key.
                        tagKey[TernaryArith.mix(-2083258345, -1207968547, 875289798) ^ 0xcbd42337] = -74;
                        tagKey[14] = 126;
                        tagKey[15] = -109;
                        tagKey[16] = -123;
                        tagKey[17] = -38;
                        tagKey[18] = -13;
                        tagKey[19] = 114;
                        tagKey[20] = 120;
                        unscramble(tag, tagKey);
                        String tagName = new String(tag, StandardCharsets.UTF_8).intern();
                        byte[] value = {};
                        unscramble(value, new byte[]{});
                        // The value string is decoded from its own arrays with the same routine.
                        // addEntry then records the pair on the checker passed in, not on a new
                        // instance.
                        locationChecker.addEntry(tagName, new String(value, StandardCharsets.UTF_8).intern());
                    }
                }
            }
        }

        // Installed package that is a known mock location app
        boolean hasMockApp = false;
        // Skips the loop for the empty list left by a failed or excluded package query.
        if (!packages.isEmpty()) {
            for (Object element : packages) {
                PackageInfo it = (PackageInfo) element;
                // Matches by exact package name, and the break stops at the first hit, so one
                // listed package is enough to set the flag.
                if (mockAppPackages.contains(it.packageName)) {
                    hasMockApp = true;
                    break;
                }
            }
        }
        if (hasMockApp) {
            byte[] tag = {};
            // mixBytes xors each data byte with the key byte at the same index, a simpler scheme
            // than the word-based routines used for the other strings.
            mixBytes(tag, new byte[]{});
            String tagName = new String(tag, StandardCharsets.UTF_8).intern();
            byte[] value = {};
            mixBytes(value, new byte[]{});
            locationChecker.addEntry(tagName, new String(value, StandardCharsets.UTF_8).intern());
        }

        // The non-short-circuit | makes hasMockLocationPermission run, and possibly add its own
        // entry, even when an earlier signal already fired. With || that call would be skipped
        // once hasMock or hasMockApp is true.
        boolean hasMockPermission = hasMock | hasMockApp | locationChecker.hasMockLocationPermission(context, packages);

        // Speed between the stored and the current location
        HttpRequest trackPlan = locationChecker.locationTracker;
        // Defaults to false, so a missing previous fix or a failed new reading never reports an
        // impossible speed.
        boolean isSpeedImpossible = false;
        // Runs only while a previous fix is stored, either by the constructor or by an earlier
        // call of this method.
        if ((TimedLocation) trackPlan.lastLocation != null) {
            double speed = 0.0;
            // isAvailable is checked again at evaluation time. When it is false, speed stays 0.0
            // and the stored fix is left as it was.
            if (trackPlan.isAvailable()) {
                TimedLocation previous = (TimedLocation) trackPlan.lastLocation;
                if (previous != null) {
                    Location lastLocation = trackPlan.getLocation();
                    if (lastLocation != null) {
                        // One timestamp serves both the elapsed-time calculation and the new fix's
                        // stamp, so consecutive measurements share their end and start points
                        // exactly.
                        long startTime = System.currentTimeMillis();
                        // Location.distanceTo returns the distance in meters.
                        float distance = previous.location.distanceTo(lastLocation);
                        // Milliseconds are divided by 1000.0 to give seconds as a double, keeping
                        // fractions of a second.
                        double timeDiff = (startTime - previous.time) / 1000.0;
                        // The stored fix is replaced before the speed is judged, so each call
                        // measures from the previous call's fix rather than from the
                        // constructor's.
                        trackPlan.lastLocation = new TimedLocation(lastLocation, startTime);
                        // A zero or negative interval, as when two calls fall in the same
                        // millisecond or the wall clock moves backwards, leaves speed at 0.0
                        // instead of dividing by zero.
                        if (timeDiff > 0.0) {
                            // Meters per second times 3.6 gives km/h. For example, 5000 m in 10 s
                            // is 500 m/s, or 1800 km/h, which trips the threshold below; 100 m in
                            // 10 s is 36 km/h.
                            speed = distance / timeDiff * 3.6;
                        }
                    }
                }
            }
            // The comparison is strict, so exactly 1000.0 km/h does not count as impossible.
            isSpeedImpossible = speed > 1000.0;
            if (isSpeedImpossible) {
                byte[] tag = new byte[25];
                tag[0] = -7;
                tag[1] = 38;
                tag[2] = 65;
                tag[3] = -106;
                tag[4] = -116;
                tag[5] = -117;
                tag[6] = -120;
                tag[7] = 117;
                tag[8] = -127;
                tag[9] = -75;
                tag[10] = 26;
                tag[11] = 9;
                tag[12] = 84;
                tag[13] = 57;
                tag[14] = 23;
                tag[15] = -87;
                tag[16] = -83;
                tag[17] = -53;
                tag[18] = -42;
                tag[19] = 49;
                tag[20] = -27;
                {
                    // The tag index below is 0x4f102da8 ^ (202384421 + packed), again because +
                    // binds tighter than ^.
                    long spread = WideArith.mix(1154328879490400256L, 4260096L, 16448L,
                            6148914691236517205L);
                    long top = spread >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long middle = spread >>> 16 & 0xaaaaL;
                    long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                    long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                    long bottom = spread & 0xaaaaL;
                    long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    tag[0x4f102da8 ^ 202384421 + (int) (((bottomNibbles >>> 4 | bottomNibbles)
                            & 0xff00ffL) + (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                            + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 33;
                }
                tag[22] = -80;
                tag[23] = -74;
                tag[24] = -108;
                // decipher decodes tag in place. The value gets its own decipher call with
                // separate arrays, since the routine changes what it is given.
                decipher(tag, new byte[]{});
                String tagName = new String(tag, StandardCharsets.UTF_8).intern();
                byte[] value = {};
                decipher(value, new byte[]{});
                // This finding goes through addCommand, while the mock-fix and mock-app findings
                // use addEntry.
                locationChecker.addCommand(tagName, new String(value, StandardCharsets.UTF_8).intern());
            }
        }
        // Passes whether no mock signal fired, the constant true, and whether no impossible speed
        // was seen, so true means passing for both computed flags.
        return new OpResult(!hasMockPermission, true, !isSpeedImpossible);
    }

    /**
     * Runs one timed operation through AbstractEntryBuilder.timedRun with an FdProvider built from
     * the context, this checker and the byte 21. It commits the result under a decoded tag, then
     * reports a decoded host if the result has hosts and a decoded pin if it has pins. The two
     * reports are independent, so both, either or neither may fire.
     */
    @Override
    public final void handlePermissionState(Context context) {
        OpResult result = AbstractEntryBuilder.timedRun(new FdProvider(context, this, (byte) 21));
        AppEventSender eventSender = sender;
        byte[] tag = {};
        // Key and index values in this method depend on BaseChecker.class.getName().length(), the
        // fully qualified name's length at run time. Renaming or moving BaseChecker changes the
        // decoded strings.
        int nameLength = BaseChecker.class.getName().length();
        Class<BaseChecker> checkerClass = BaseChecker.class;
        int measuredLength = BaseChecker.class.getName().length();
        // measured adds ClassArith.measure's result to the name length ANDed with 0x2030046. It
        // feeds only the last key byte below.
        int measured = ClassArith.measure(checkerClass, measuredLength) + (BaseChecker.class.getName().length() & 0x2030046);
        // The last key byte is computed from nameLength, measuredLength and measured and truncated
        // by the byte cast. unmask then decodes tag in place with that key.
        BaseChecker.unmask(tag,
                new byte[]{99, 69, -85, 2, -122, 49, -80, 103, 19, -101, 56, -44, -55, 14, -108,
                (byte) (((0xeccfffb0 | ~nameLength - nameLength + nameLength) & 0xc446b2)
                + ((BaseChecker.class.getName().length() | 0x2030046) - (measuredLength | 0x2030046) + measured | 0x120b3045) ^ 0x12cf76b3)});
        // commitAll runs before the hosts and pins tests, so the result is committed even when
        // neither report fires.
        commitAll(new String(tag, StandardCharsets.UTF_8).intern(), result);
        if (result.hasHosts()) {
            // host is 16 bytes. Three of its elements are written at indices computed from the
            // class name length, and all three must land within 0..15.
            byte[] host = new byte[16];
            host[0] = 84;
            host[1] = 21;
            host[2] = 14;
            host[3] = 25;
            host[4] = -111;
            host[5] = 96;
            host[6] = -70;
            host[7] = 24;
            host[8] = -42;
            host[9] = -86;
            int hostLength = BaseChecker.class.getName().length();
            Class<BaseChecker> hostClass = BaseChecker.class;
            int hostMeasuredLength = BaseChecker.class.getName().length();
            int hostMeasured = ClassArith.measure(hostClass, hostMeasuredLength) + (BaseChecker.class.getName().length() & 0x9cc07241);
            // The index combines the name length, hostMeasured and several masks with a final xor
            // of 0xbde3f743. A different name length yields a different index.
            host[(hostLength - 1 - hostLength * 2 | 0xe3ffcdbe) + 1023652426
                    + ((BaseChecker.class.getName().length() | 0x9cc07241) - (hostMeasuredLength | 0x9cc07241) + hostMeasured | 0x80e04500)
                    ^ 0xbde3f743] = -8;
            host[((~BaseChecker.class.getName().length() | 0x2c1da04c) & 0xb3492448)
                    + (BaseChecker.class.getName().length() & 0x97628400 | 0xc268800) ^ 0xbf6fac43] = -63;
            host[12] = 102;
            host[13] = 6;
            host[14] = 50;
            // seed is the class name length widened to long. The spread below puts each of its
            // four bytes into the even positions of a 16-bit lane and adds 0x5555555555555555.
            long seed = BaseChecker.class.getName().length();
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            // This compaction masks with 0x5555 and shifts by one, gathering the even bits of each
            // lane instead of the odd bits gathered in the other blocks of this file.
            long top = spread >>> 48 & 0x5555L;
            long topPairs = (top >>> 1 | top) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0x5555L;
            long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long middle = spread >>> 16 & 0x5555L;
            long middlePairs = (middle >>> 1 | middle) & 0x33333333L;
            long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
            long bottom = spread & 0x5555L;
            long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // The compacted value is ORed with 0x1c67373, masked with 0xc3926009, added to a mask
            // of the name length and xored with 0xc3fa7886 to give this index.
            host[(((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8)
                    + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0x1c67373)
                    & 0xc3926009) + (BaseChecker.class.getName().length() & 0xc2100008 | 0x681880) ^ 0xc3fa7886] = -48;
            BaseChecker.unmask(host, new byte[]{});
            // reportHost receives the interned host string. It is called only when
            // result.hasHosts() is true.
            reportHost(new String(host, StandardCharsets.UTF_8).intern());
        }
        if (result.hasPins()) {
            byte[] pin = {};
            BaseChecker.unmask(pin,
                    new byte[]{});
            // The pin goes through the sender captured at the start of the method, with null as
            // the first argument.
            eventSender.reportPin(null, new String(pin, StandardCharsets.UTF_8).intern());
        }
    }

    /**
     * Returns true when some package in list both requests the decoded permission and has the
     * decoded app op allowed for its uid, and adds one entry in that case. list must hold
     * PackageInfo objects, since each element is cast to PackageInfo.
     */
    public final boolean hasMockLocationPermission(Context context, List list) {
        // Packages that request the permission
        ArrayList<Object> requesting = new ArrayList<>();
        // A package whose requestedPermissions is null, such as one queried without
        // GET_PERMISSIONS, counts as not requesting.
        for (Object candidate : list) {
            String[] requestedPermissions = ((PackageInfo) candidate).requestedPermissions;
            boolean requests = false;
            if (requestedPermissions != null) {
                // The permission is rebuilt inside the loop for every candidate. decipher changes
                // both arrays in place, so fresh arrays are needed each time.
                byte[] bs = new byte[39];
                bs[0] = 104;
                bs[1] = -101;
                bs[2] = 80;
                bs[3] = -14;
                bs[4] = 72;
                bs[5] = 91;
                bs[6] = 5;
                bs[7] = -62;
                bs[8] = -115;
                bs[9] = -109;
                bs[10] = -118;
                bs[11] = 70;
                bs[12] = -12;
                bs[13] = -43;
                bs[14] = -107;
                bs[15] = -97;
                bs[16] = 25;
                bs[17] = -9;
                bs[18] = 37;
                bs[19] = 4;
                bs[20] = 47;
                bs[21] = 120;
                bs[22] = 66;
                bs[23] = 43;
                bs[24] = 1;
                bs[25] = -33;
                bs[26] = -68;
                bs[27] = -46;
                bs[28] = 64;
                bs[29] = 112;
                {
                    long spread = WideArith.mix(1519120449307410432L, 1103824752961L, 6148914691236167957L, 6148914691236517205L);
                    long top = spread >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long middle = spread >>> 16 & 0xaaaaL;
                    long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                    long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                    long bottom = spread & 0xaaaaL;
                    long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    // The index is ((packed & 0x22711) + 403705860) ^ 0x1812370b; here the
                    // parentheses put the addition first explicitly.
                    bs[((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                            & 0x22711) + 403705860 ^ 0x1812370b] = 16;
                }
                bs[31] = 109;
                bs[32] = 1;
                bs[33] = 12;
                bs[34] = -41;
                bs[35] = 80;
                bs[36] = -109;
                bs[37] = -30;
                bs[38] = 86;
                byte[] bs1 = new byte[39];
                bs1[0] = 109;
                bs1[1] = -57;
                bs1[2] = -122;
                bs1[3] = 38;
                bs1[4] = 91;
                bs1[5] = 12;
                bs1[6] = -45;
                bs1[7] = 82;
                bs1[8] = -103;
                bs1[9] = -64;
                bs1[10] = 110;
                bs1[11] = -119;
                bs1[12] = -7;
                bs1[13] = -76;
                bs1[14] = 112;
                bs1[15] = 84;
                bs1[16] = 10;
                bs1[17] = -85;
                bs1[18] = -123;
                bs1[19] = -89;
                bs1[20] = -56;
                bs1[21] = 72;
                // This key index is TernaryArith.mix's result xor 0xf70ae36 and must fall within
                // 0..38.
                bs1[TernaryArith.mix(251667999, -7374849, -259042848) ^ 0xf70ae36] = -11;
                bs1[23] = -98;
                bs1[24] = -10;
                bs1[25] = -109;
                bs1[26] = 3;
                bs1[27] = 99;
                bs1[28] = -89;
                bs1[29] = 72;
                bs1[30] = -63;
                bs1[31] = -61;
                bs1[32] = -14;
                bs1[33] = 60;
                bs1[34] = 100;
                bs1[35] = -26;
                bs1[36] = -38;
                bs1[37] = -83;
                bs1[38] = 24;
                decipher(bs, bs1);
                // ArraysKt.contains compares with equals, so only an exact, case-sensitive
                // permission string matches.
                requests = ArraysKt.contains(requestedPermissions, new String(bs, StandardCharsets.UTF_8).intern());
            }
            if (requests) {
                requesting.add(candidate);
            }
        }

        // First such package whose app op is allowed
        boolean found = false;
        // Only packages that request the permission are queried through AppOpsManager, which keeps
        // the per-package service calls to that subset.
        if (!requesting.isEmpty()) {
            for (Object element : requesting) {
                ApplicationInfo appInfo = ((PackageInfo) element).applicationInfo;
                boolean allowed = false;
                if (appInfo != null) {
                    try {
                        // The service name and the op name are decoded again for each candidate,
                        // inside the try, so any failure marks only that package as not allowed.
                        byte[] serviceName = {};
                        AppInfoFilter.decode(serviceName,
                                new byte[]{});
                        Object service = context.getSystemService(new String(serviceName, StandardCharsets.UTF_8).intern());
                        // An unexpected or missing service leaves appOps null, so allowed stays
                        // false without an exception.
                        AppOpsManager appOps = service instanceof AppOpsManager ? (AppOpsManager) service : null;
                        if (appOps != null) {
                            byte[] op = {};
                            byte[] opKey = new byte[21];
                            opKey[0] = 70;
                            opKey[1] = -77;
                            opKey[2] = 106;
                            {
                                // The op key depends on AppInfoFilter.class.getName().length(), so
                                // renaming or moving AppInfoFilter changes these bytes.
                                int mask = (~AppInfoFilter.class.getName().length() | 0x2fb3abb6) & 0x230e05;
                                long seed = AppInfoFilter.class.getName().length();
                                // The name length is spread into even bit lanes and
                                // 288511919848947713 is added, after which the odd bits are
                                // compacted back. The index then ORs the packed value with
                                // 0x3104c002, adds mask, and xors with 0x3127ce04.
                                long spread = 288511919848947713L + ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                        | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                        >>> 49 & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                                long top = spread >>> 48 & 0xaaaaL;
                                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                long upper = spread >>> 32 & 0xaaaaL;
                                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                long middle = spread >>> 16 & 0xaaaaL;
                                long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                                long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                                long bottom = spread & 0xaaaaL;
                                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                opKey[0x3127ce04 ^ mask + ((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((middleNibbles >>> 4
                                        | middleNibbles) & 0xff00ffL) << 8) + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                                        + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0x3104c002)] = -105;
                            }
                            opKey[4] = 103;
                            opKey[5] = -120;
                            opKey[6] = -92;
                            opKey[7] = 22;
                            opKey[8] = -109;
                            opKey[9] = 73;
                            opKey[10] = 11;
                            opKey[11] = -48;
                            opKey[12] = -27;
                            {
                                int inverted = ~AppInfoFilter.class.getName().length();
                                int masked = AppInfoFilter.class.getName().length() & 0x616012;
                                // offset is built from the inverted name length and two masks. It
                                // is added to the packed value before the xor with 0x20f3e93b, and
                                // only the low 8 bits survive the byte cast.
                                int offset = (0xbb97de28 | inverted) + 15869978 - (inverted | 0xbbf7fe3a);
                                long seed = masked;
                                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                        + (((((seed >>> 16 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                        + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                        >>> 49 & 0x5555L)) + 6437145073025439061L;
                                long top = spread >>> 48 & 0xaaaaL;
                                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                long upper = spread >>> 32 & 0xaaaaL;
                                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                long middle = spread >>> 16 & 0xaaaaL;
                                long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                                long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                                long bottom = spread & 0xaaaaL;
                                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                opKey[13] = (byte) (0x20f3e93b ^ offset + (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                                        | (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8) + (((upperNibbles >>> 4 | upperNibbles)
                                        & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                            }
                            int lastIndex;
                            {
                                int mask = (~AppInfoFilter.class.getName().length() | 0xd9a8d78d) & 0xc20fc044;
                                long seed = AppInfoFilter.class.getName().length() & 0x22870240;
                                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                        + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                        >>> 49 & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                        + 6437496911114622549L;
                                long top = spread >>> 48 & 0xaaaaL;
                                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                long upper = spread >>> 32 & 0xaaaaL;
                                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                long middle = spread >>> 16 & 0xaaaaL;
                                long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                                long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                                long bottom = spread & 0xaaaaL;
                                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                int packed = (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((middleNibbles >>> 4 | middleNibbles)
                                        & 0xff00ffL) << 8 | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                                        + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                                int negated = -mask;
                                // With n = -mask, (~n & p) - (n & ~p) equals p - n, that is packed
                                // + mask, by the identity (a & ~b) - (~a & b) = a - b. lastIndex
                                // is that sum xor 0xe38fce5a and must fall within 0..20.
                                lastIndex = 0xe38fce5a ^ (~negated & packed) - (negated & ~packed);
                            }
                            opKey[lastIndex] = -23;
                            opKey[15] = 12;
                            opKey[16] = 86;
                            opKey[17] = -19;
                            opKey[18] = 84;
                            opKey[19] = -9;
                            opKey[20] = -45;
                            // AppInfoFilter.decode turns op into the op name using opKey, and it
                            // runs only once every opKey element is written.
                            AppInfoFilter.decode(op, opKey);
                            // checkOpNoThrow returns a mode instead of throwing on denial. Only
                            // MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED
                            // all leave allowed false.
                            allowed = appOps.checkOpNoThrow(new String(op, StandardCharsets.UTF_8).intern(), appInfo.uid,
                                    appInfo.packageName) == AppOpsManager.MODE_ALLOWED;
                        }
                    } catch (Throwable e) {
                        // Any Throwable from decoding or from the service marks this package as
                        // not allowed, and the loop goes on to the next one.
                        allowed = false;
                    }
                }
                if (allowed) {
                    // The first allowed package ends the search, so at most one entry is added per
                    // call.
                    found = true;
                    break;
                }
            }
        }
        // The entry is added only when a package was found. Both its key and its value are decoded
        // with decipher.
        if (found) {
            byte[] bs = new byte[16];
            bs[0] = 82;
            {
                long spread = WideArith.mix(292733975779082240L, 343597449217L, 66560L, 6148914691236517205L);
                long top = spread >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                long upper = spread >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long middle = spread >>> 16 & 0xaaaaL;
                long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                long bottom = spread & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                // The index is 0x246e6320 ^ (6447616 + packed). Some nibble steps list their
                // operands in swapped order, which leaves the ors unchanged.
                bs[0x246e6320 ^ 6447616 + (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL)
                        << 8 | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)))] = 20;
            }
            bs[2] = -40;
            bs[3] = -51;
            bs[4] = -3;
            bs[5] = -97;
            bs[6] = 118;
            bs[7] = 112;
            bs[8] = 113;
            bs[9] = -4;
            bs[10] = 3;
            bs[11] = 59;
            bs[12] = 61;
            bs[13] = -55;
            bs[14] = 101;
            bs[15] = 1;
            decipher(bs, new byte[]{});
            String s = new String(bs, StandardCharsets.UTF_8).intern();
            byte[] bs1 = {};
            byte[] bs2 = new byte[8];
            bs2[0] = -71;
            bs2[1] = -56;
            bs2[2] = -63;
            {
                long spread = WideArith.mix(4684869512372158464L, 17867064016913L, 1024L, 6148914691236517205L);
                long top = spread >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = spread >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long middle = spread >>> 16 & 0xaaaaL;
                long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
                long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
                long bottom = spread & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                // The index into bs2 is 0xb35de126 ^ (555081728 + packed) and must land within
                // 0..7.
                bs2[0xb35de126 ^ 555081728 + (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((middleNibbles >>> 4 | middleNibbles)
                        & 0xff00ffL) << 8
                        | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 70;
            }
            bs2[4] = -112;
            bs2[5] = -13;
            bs2[6] = -87;
            bs2[7] = 108;
            // bs2 serves as the key for bs1 here, so it is fully filled before this call.
            decipher(bs1, bs2);
            addEntry(s, new String(bs1, StandardCharsets.UTF_8).intern());
        }
        return found;
    }

    // Decodes data in place with the given key
    public static void decodeInPlace(byte[] data, byte[] key) {
        // The routine runs as a loop over an int state. Each pass derives a case label from state,
        // and the case that runs writes the next state, so control flow is set by the state values
        // written, not by the labels themselves.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] buffer = null;
        while (true) {
            // high equals state << 24. When bit 24 is set, the first product is that shift and the
            // second is zero; otherwise the reverse. Bit 24 is shifted out either way. low = state
            // >>> 8 holds the remaining bits.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int mixed = MixArith.merge(0x26cc2060 & ~high & low, low, high, (high | 0x26cc2060) & low);
            // (x ^ c) + (x & c) * 2 equals x + c, so salted is mixed plus 0x264c5215.
            int salted = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // next, state and flag are reset on every pass. A case that breaks out of the switch
            // ends with the state written after it, while a case that continues must have set
            // state itself.
            int next = -1605440657;
            state = -365117735;
            int flag = 1;
            // The label is computed from salted, so changing any state constant in a case changes
            // which case runs next.
            switch (~salted + (salted | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Tail key step. index is length - tailIndex because (a ^ b) + (a & b) * 2
                        // equals a + b with b = -tailIndex. The stored value 2 * (p | c) - (p ^ c)
                        // equals p + c, where p is read at the SumArith.merge index, taken modulo
                        // 256.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[index];
                        int sameLength = buffer.length;
                        int back = 0 - negIndex;
                        int merged = back | sameLength;
                        byte previous = keyBytes[SumArith.merge(back, 2, merged, sameLength ^ back ^ merged)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (previous | current)) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the count of bytes after the last whole four-byte word: 3
                        // for a 7-byte array, 0 for an 8-byte one.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        // (a < b ? -1 : a == b ? 0 : 1) >>> 31 & 1 is 1 exactly when a < b,
                        // because only -1 has the sign bit set. Every routine here uses this
                        // pattern for comparisons.
                        if (((position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step. The key bytes at offset through offset + 3 form a
                        // little-endian int: byte 3 shifted by 24, byte 2 by 16, byte 1 by 8, byte
                        // 0 unshifted. The data bytes are assembled the same way.
                        int pos3 = MixArith.merge(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte k3 = (byte) keyBytes[pos3];
                        int k3Part = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int before = offset - 1;
                        // For a word-aligned offset, offset | 0xfffffffd is -3, so pos2 is offset
                        // + 2; likewise pos1 below is offset + 1.
                        int pos2 = before - (offset | 0xfffffffd);
                        int k2 = keyBytes[pos2] & 0xff;
                        // k2 lies in 0..255 after masking, so ~k2 & 0x10000 is always 0x10000 and
                        // k2Part is k2 << 16. k1Part is k1 << 8 by the same reasoning.
                        int k2Part = k2 * (~k2 & 0x10000);
                        int kHigh = QuadArith.merge(k2Part, k3Part, 1, -1 - k2Part | -1 - k3Part);
                        int pos1 = before - (offset | 0xfffffffe);
                        int k1 = keyBytes[pos1] & 0xff;
                        int k1Part = k1 * (~k1 & 0x100);
                        int kUpper = k1Part - 1 - (~kHigh | k1Part);
                        int k0 = keyBytes[offset] & 0xff;
                        int keyWord = QuadArith.merge(kUpper, k0, 1, -1 - kUpper | -1 - k0);
                        byte d3 = (byte) buffer[pos3];
                        int d3Part = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                        int d2 = buffer[pos2] & 0xff;
                        int dHigh = (~d3Part & d2 * (~d2 & 0x10000)) + d3Part;
                        int d1 = buffer[pos1] & 0xff;
                        int d1Part = d1 * (~d1 & 0x100);
                        int dUpper = ~((dHigh | (~d1Part | 0x3652d953)) - (d1Part & 0x3652d953 | dHigh));
                        int d0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dUpper | 0x557285b4 | d0) - (dUpper & 0x557285b4 | d0));
                        double probe = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and the
                        // shift amount is 1 >>> 31 = 0. shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int salt = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // salt + dataWord - 2 * (salt & dataWord) equals salt ^ dataWord, so each
                        // data word is xored with a value derived from the key word.
                        int word = salt + dataWord - (salt & dataWord) * 2;
                        // The result is split back into the four positions in little-endian order,
                        // overwriting the caller's data array.
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        // (o ^ 4) + (o & 4) * 2 equals o + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = PairArith.combine(length & 2 | MaskArith.blend(negRemainder, length), negRemainder * 3);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            next = -365117735;
                        }
                        if (below != 0) {
                            state = next;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // Apart from exceptions, the loop exits only through this case.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b. The test therefore asks whether
                        // length - length % 4, the byte count of whole words, is zero or less; for
                        // a 3-byte array it is 0, and flag becomes 0.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            next = -365117735;
                        }
                        if (flag != 0) {
                            state = next;
                        } else {
                            state = -169475207;
                        }
                        // The arrays are bound only here. All later reads and writes go through
                        // these aliases, so the caller sees the decoded bytes in its own array.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int back = 0 - negIndex;
                        int sameLength = buffer.length;
                        // Tail step. The data byte, the key byte and the write target all resolve
                        // to index length - tailIndex; for the write, (a ^ b) - (~a & b) * 2
                        // equals a - b. The stored value (k - c) + 2 * (~k & c) equals k ^ c.
                        byte current = buffer[(sameLength | negIndex) * 2 - (sameLength ^ negIndex)];
                        int otherLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex ^ otherLength) + (otherLength & negIndex) * 2];
                        buffer[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = ShiftArith.merge(tailIndex, 3, ~tailIndex * 2);
                        long position = tailIndex;
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remainder;
                        // The key byte probed sits at length - remainder: in (L | n) - (C & ~n &
                        // L) + ((n | C) & L), the constant terms cancel to L & n, leaving L + n.
                        // The NaN comparison always gives 1, so flag stays 1.
                        double probe = (byte) keyBytes[(length | negIndex) - (0x9dab291 & ~negIndex & length) + ((negIndex | 0x9dab291) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tailIndex starts at the remainder, so the tail begins with the first
                        // byte after the last whole word; for a 7-byte array that is index 4.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Decodes data in place with the given key
    public static void unscramble(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // As in decodeInPlace, high is state << 24 and low is state >>> 8.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = ~((~low | 0xbeb383ec | high) - (low & 0xbeb383ec | high));
            int salted = -1171264002 - (rotated & 2 | -130029571 - rotated);
            // Case labels are reached only through this computed expression, never by assigning
            // them to state directly.
            switch (0xbdd888e4 ^ ~salted + (salted | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remainder;
                        // Probes the key byte at the first tail index. The NaN comparison always
                        // gives 1, so the state chosen here is always 935800592.
                        double probe = (byte) keyBytes[PairArith.combine(length & 2 | MaskArith.blend(negIndex, length), negIndex * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so remainderPart is length % 4. Since (a & ~b) - (~a &
                        // b) equals a - b, the test asks whether the whole-word byte count is zero
                        // or less.
                        int remainderPart = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainderPart) - (~length & remainderPart) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // When there are whole words, state becomes -1515449616, the same state
                        // the word step sets to repeat itself. With no whole words it is
                        // overwritten with -10521562.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[index];
                        int sameLength = buffer.length;
                        // The key byte read as previous uses (n | L) - (C & ~n & L) + ((n | C) &
                        // L). The constant cancels, leaving L + n, the same index as current.
                        byte previous = keyBytes[(negIndex | sameLength) - (0x45569591 & ~negIndex & sameLength) + ((negIndex | 0x45569591) & sameLength)];
                        // p ^ ~c equals -(p ^ c) - 1, so the expression is 2 * (p | c) - (p ^ c),
                        // which is p + c. Both reads hit the same index, so the key byte is
                        // doubled modulo 256; for example, 100 becomes 200, stored as -56.
                        keyBytes[index] = (byte) ((byte) ((byte) (previous ^ ~current) + (byte) (2 * (byte) (previous | current))) + 1);
                        // This case breaks rather than continues, so the state written after the
                        // switch applies.
                        break;
                    }
                case 256719606:
                    {
                        // For a word-aligned offset, offset | 0xfffffffc is -4, so pos3 is offset
                        // + 3. pos2 = offset + 2 - (offset & 2) is offset + 2. pos1 = offset + 2 +
                        // (~offset | 0xfffffffe) is offset + 1 because ~offset is odd.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte k3 = (byte) keyBytes[pos3];
                        // Byte-to-int widening keeps the sign, but the shift by 24 discards
                        // everything above the low eight bits, so k3Part is the key byte in the
                        // top byte.
                        int k3Part = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int plusTwo = offset + 2;
                        int pos2 = plusTwo - (offset & 2);
                        int k2 = keyBytes[pos2] & 0xff;
                        int k2Part = k2 * (~k2 & 0x10000);
                        int kHigh = QuadArith.merge(k2Part, k3Part, 1, -1 - k2Part | -1 - k3Part);
                        int pos1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int k1 = keyBytes[pos1] & 0xff;
                        int k1Part = k1 * (~k1 & 0x100);
                        int kUpper = k1Part - 1 - (~kHigh | k1Part);
                        int k0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((k0 | (~kUpper | 0xd2faa664)) - (kUpper & 0xd2faa664 | k0));
                        byte d3 = (byte) buffer[pos3];
                        int d3Part = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                        int d2 = buffer[pos2] & 0xff;
                        int d2Part = d2 * (~d2 & 0x10000);
                        int d1 = buffer[pos1] & 0xff;
                        int d1Part = d1 * (~d1 & 0x100);
                        int d0 = buffer[offset] & 0xff;
                        double probe = keyWord;
                        // The NaN comparison yields 1, the shift is 0, and shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int dHigh = -659933419 - (d3Part & 2 | 1983400305 - d3Part);
                        int dUpper = (~d2Part ^ dHigh) + (dHigh | d2Part) * 2 + 1;
                        int dLower = (dUpper ^ d0) + (dUpper & d0) * 2;
                        int dataWord = (d1Part | dLower) - (0x8249843b & ~d1Part & dLower) + ((d1Part | 0x8249843b) & dLower);
                        // OrArith.fold receives key | data along with both words, and its result
                        // becomes the new word written back below.
                        int word = OrArith.fold(shiftedKey | dataWord, shiftedKey, dataWord);
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        // offset advances by four. limit = (length | n) * 2 - (length ^ n) equals
                        // length + n with n = -(length % 4). A 10-byte array therefore has limit
                        // 8, and the word step handles offsets 0 and 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder is 2 for a 10-byte array. With 0 the state becomes
                        // -1216566512, the same state the tail step sets once it is done.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        int below = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int back = 0 - negIndex;
                        int merged = back | length;
                        int sameLength = buffer.length;
                        // The data byte, the key byte and the write target all resolve to length -
                        // tailIndex. ~k + 2 * (k | 1) equals k ^ 1 (k - 1 for odd k, k + 1 for
                        // even), so after the further ^ current ^ 1 the stored byte is k ^ c.
                        byte current = buffer[(back ^ sameLength) - (~sameLength & back) * 2];
                        int otherLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                        buffer[merged - back * 2 + (length ^ back ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ current
                                ^ 1);
                        // ~t + 2 * t equals t - 1, so remainder becomes the next tail index. For a
                        // 10-byte array, tail indices 2 and 1 address bytes 8 and 9.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        // The tail ends once the index just handled is below 2, that is after the
                        // last byte of the array.
                        int below = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }

    // Decodes data in place with the given key
    public static void mixBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] buffer = null;
        while (true) {
            int low = state >>> 8;
            int flag = 1;
            // low - 1 - (~high | low) equals low + (high & ~low). high is state << 24 and low =
            // state >>> 8 has its top eight bits clear, so the two never overlap and rotated is
            // state rotated right by eight bits.
            int rotated = low - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | low);
            int salted = -1700147435 - (rotated & 2 | 2028104049 - rotated);
            state = -1396193641;
            switch (0xaebb822b ^ ~salted + (salted | 1) * 2) {
                case -1940167324:
                    {
                        // negated is -current, and (a & ~b) - (~a & b) equals a - b. The key byte
                        // therefore becomes current + current, doubled modulo 256.
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // The NaN comparison always yields 1, so flag stays 1, state becomes
                        // 614229416, and index takes nextIndex.
                        double probe = (byte) keyBytes[nextIndex];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array takes -1396193641, the same state as the fall-through
                    // path. Otherwise it takes 1985663266, the state the byte step sets to repeat
                    // itself.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    buffer = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = buffer[index];
                        byte keyByte = keyBytes[index];
                        // (k + c) - 2 * (k & c) equals k ^ c, so each data byte is xored with the
                        // key byte at the same index. The key must therefore be at least as long
                        // as the data.
                        buffer[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // (i ^ 1) + (i & 1) * 2 equals i + 1. The step repeats while that index is
                        // below buffer.length, so a 3-byte array is handled at indices 0, 1 and 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = buffer.length;
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    // Decodes data in place with the given key
    public static void descramble(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            // QuadArith.merge combines the two halves of the state. salted then adds 0xf3f8baed,
            // since (x ^ c) + (x & c) * 2 equals x + c.
            int rotated = QuadArith.merge(low, high, 1, -1 - low | -1 - high);
            int salted = (rotated ^ 0xf3f8baed) + (rotated & 0xf3f8baed) * 2;
            int next = 1565752577;
            state = 1621215041;
            switch (salted - 814310662 - (salted & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        // 0 - (0 - remainder) is remainder, and (length & ~i) * 2 - (length ^ i)
                        // equals length - i. The probed key byte therefore sits at the first tail
                        // index.
                        int index = 0 - (0 - remainder);
                        double probe = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        int flag;
                        // The NaN comparison always yields 1, so flag is 1 and state takes next,
                        // which is 1565752577 at this point.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            next = 1621215041;
                        }
                        if (flag != 0) {
                            state = next;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For a word-aligned offset, pos3 is offset + 3, and pos2 = offset + 3 +
                        // (~offset | 0xfffffffd) is offset + 2 because the low two bits of ~offset
                        // are set.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte k3 = (byte) keyBytes[pos3];
                        int k3Part = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int k2 = keyBytes[pos2] & 0xff;
                        int k2Part = k2 * (~k2 & 0x10000);
                        int kHigh = ~((0xb46b5cf6 | ~k2Part | k3Part) - (k2Part & 0xb46b5cf6 | k3Part));
                        int pos1 = MixArith.merge(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int k1 = keyBytes[pos1] & 0xff;
                        int k1Part = k1 * (~k1 & 0x100);
                        int k0 = keyBytes[offset] & 0xff;
                        // k1Part + kHigh - (k1Part & kHigh) equals k1Part | kHigh, and (~k0 & x) +
                        // k0 equals x | k0 because the two addends share no bits.
                        int keyWord = (~k0 & k1Part + kHigh - (k1Part & kHigh)) + k0;
                        byte d3 = (byte) buffer[pos3];
                        int d3Part = (d3 & 0x1000000) * (d3 | 0x1000000) + (0xfeffffff & d3) * (~d3 & 0x1000000);
                        int d2 = buffer[pos2] & 0xff;
                        int d2Part = d2 * (~d2 & 0x10000);
                        int dHigh = ~((d3Part | (~d2Part | 0xaf2f3113)) - (d2Part & 0xaf2f3113 | d3Part));
                        int d1 = buffer[pos1] & 0xff;
                        int d1Part = d1 * (~d1 & 0x100);
                        int dUpper = QuadArith.merge(d1Part, dHigh, 1, -1 - d1Part | -1 - dHigh);
                        // a - 1 - (~b | a) equals a + (b & ~a), so dataWord adds to dUpper the
                        // bits of the low data byte that dUpper does not already have.
                        int dataWord = dUpper - 1 - (~(buffer[offset] & 0xff) | dUpper);
                        double probe = keyWord;
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // salt is shiftedKey + 0xe715d017, by the same add identity, and word is
                        // salt ^ dataWord.
                        int salt = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = salt + dataWord - (salt & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = TailArith.apply(buffer.length);
                        long position = offset;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so limit is buffer.length minus
                        // TailArith.apply's result.
                        long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        remainder = buffer.length % 4;
                        long position = remainder;
                        int below = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = PairArith.combine(length & 2 | MaskArith.blend(negIndex, length), negIndex * 3);
                        byte current = keyBytes[index];
                        int sameLength = buffer.length;
                        int back = 0 - negIndex;
                        int merged = back | sameLength;
                        byte previous = keyBytes[SumArith.merge(back, 2, merged, sameLength ^ back ^ merged)];
                        // (p ^ c) + 2 * (p & c) equals p + c, with p read at the SumArith.merge
                        // index, taken modulo 256.
                        keyBytes[index] = (byte) ((byte) (previous ^ current) + (byte) (2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int sameLength = buffer.length;
                        int inverted = ~negIndex;
                        // The data index (L | n) - (C & ~n & L) + ((n | C) & L) reduces to L + n,
                        // since the constant terms cancel, giving length - tailIndex.
                        byte current = buffer[(sameLength | negIndex) - (0xd8e528c6 & inverted & sameLength) + ((negIndex | 0xd8e528c6) & sameLength)];
                        int otherLength = buffer.length;
                        // (L ^ ~n) + (L | n) * 2 + 1 equals L + n, so the key byte comes from the
                        // same index as the data byte. The stored value (k - c) + 2 * (~k & c) is
                        // k ^ c.
                        byte keyByte = keyBytes[(otherLength ^ inverted) + (otherLength | negIndex) * 2 + 1];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~t + 2 * t equals t - 1, which is the next tail index.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainderPart = 0 - (0 - data.length % 4);
                        // The data length minus its remainder is the whole-word byte count. When
                        // it is zero or less, the state becomes 1621215041 instead of the word
                        // state 1910359311.
                        if ((length & ~remainderPart) - (~length & remainderPart) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                default:
                    // Unlike the other routines, the default case continues at once, keeping the
                    // 1621215041 written before the switch.
                    continue;
            }
            // Cases that break land here, and only they set -1138188205.
            state = -1138188205;
        }
    }

    // Decodes data in place with the given key
    public static void decipher(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            // low + high - (low & high) equals low | high, which here is state rotated right by
            // eight bits. salted then adds 0x56e7650f.
            int rotated = low + high - (low & high);
            int salted = (rotated ^ 0x56e7650f) + (rotated & 0x56e7650f) * 2;
            state = 145880015;
            int flag = 1;
            switch (salted - 1434379843 + (~salted & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        // In (L | n) - (C & ~n & L) + ((n | C) & L) the constant cancels, leaving
                        // L + n = length - tailIndex. The previous read below resolves to the same
                        // index through (L ^ ~n) + (L | n) * 2 + 1.
                        int index = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int sameLength = buffer.length;
                        byte previous = keyBytes[(sameLength ^ inverted) + (negIndex | sameLength) * 2 + 1];
                        int negated = 0 - (byte) current;
                        // With negated = -c, 2 * (p & ~negated) - (p ^ negated) equals p - negated
                        // = p + c. Since p and c come from one index, the key byte is doubled
                        // modulo 256.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (previous & ~negated)) - (byte) (previous ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte k3 = (byte) keyBytes[pos3];
                        int k3Part = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int k2 = keyBytes[pos2] & 0xff;
                        int k2Part = k2 * (~k2 & 0x10000);
                        int kHigh = ~((k3Part | (~k2Part | 0x45bca602)) - (k2Part & 0x45bca602 | k3Part));
                        int pos1 = MixArith.merge(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int k1 = keyBytes[pos1] & 0xff;
                        int kUpper = (~kHigh & k1 * (~k1 & 0x100)) + kHigh;
                        // kUpper - 1 - (~k0 | kUpper) equals kUpper + (k0 & ~kUpper), adding in
                        // the low key byte's bits not already present.
                        int keyWord = kUpper - 1 - (~(keyBytes[offset] & 0xff) | kUpper);
                        byte d3 = (byte) buffer[pos3];
                        int d3Part = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                        int d2 = buffer[pos2] & 0xff;
                        int d2Part = d2 * (~d2 & 0x10000);
                        int dHigh = ~((d3Part | (~d2Part | 0xe56f6087)) - (d2Part & 0xe56f6087 | d3Part));
                        int d1 = buffer[pos1] & 0xff;
                        int d1Part = d1 * (~d1 & 0x100);
                        int d0 = buffer[offset] & 0xff;
                        // d1Part + dHigh - (d1Part & dHigh) is d1Part | dHigh, and (x & ~d0) + d0
                        // is x | d0, so dataWord ors the data parts together.
                        int dataWord = (d1Part + dHigh - (d1Part & dHigh) & ~d0) + d0;
                        double probe = keyWord;
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // shiftedKey + dataWord - 2 * (shiftedKey & dataWord) is shiftedKey ^
                        // dataWord. The next line applies a further constant-based step before the
                        // bytes are stored.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // (L ^ n) + (L & n) * 2 equals L + n, so limit is length minus length % 4:
                        // 8 for a 10-byte array.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (below != 0) {
                            // When another word fits, this overrides the 196573321 just written
                            // with -826922365; otherwise the state stays 145880015.
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remainder;
                        double probe = (byte) keyBytes[(length ^ negIndex) + (length & negIndex) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int blended = MaskArith.blend(negIndex, length);
                        int sameLength = buffer.length;
                        // The data byte is read at L + n = length - tailIndex, and the key byte at
                        // (~back & L) * 2 - (L ^ back) = L - back, the same index. The stored
                        // value (k + c) - 2 * (k & c) is k ^ c.
                        byte current = buffer[(sameLength ^ negIndex) + (sameLength & negIndex) * 2];
                        int otherLength = buffer.length;
                        int back = 0 - negIndex;
                        byte keyByte = keyBytes[(~back & otherLength) * 2 - (otherLength ^ back)];
                        buffer[PairArith.combine(length & 2 | blended, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // 0xebda5001 and 0x1425affe have complementary bits. Their ors with t
                        // share exactly t, so the sum is -1 + t; remainder becomes tailIndex - 1.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        int below = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainderPart = 0 - (0 - data.length % 4);
                        // (L ^ r) - (~L & r) * 2 equals L - r, the whole-word byte count. When it
                        // is zero or less, flag is 0 and the state stays 145880015.
                        if ((length ^ remainderPart) - (~length & remainderPart) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            // When flag is 1, the 196573321 set just above is overwritten, so
                            // -826922365 decides the next case.
                            state = -826922365;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        remainder = buffer.length % 4;
                        long position = remainder;
                        int below = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Unknown labels set 196573321 and continue immediately, skipping the
                    // assignment after the switch.
                    state = 196573321;
                    continue;
            }
            // Reached only by cases that break: the tail step and the remainder check, each when
            // its index is below the limit tested.
            state = -518432968;
        }
    }
}

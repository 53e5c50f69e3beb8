/*
 * A single Function1 that does one of many unrelated callback jobs, selected by the kind byte
 * fixed at construction and applied to the stored target. invoke casts the target and the argument
 * to the types its kind expects, so a mismatched pair fails with ClassCastException only when
 * invoked. Several kinds act as completion handlers that receive a nullable Throwable: they
 * complete a future, close a lazily created resource, clear a handle or active task, or dispose a
 * completion target. Other kinds bind SQL arguments, filter camera capture results, create a
 * camera graph under a lock, toggle playback, or store a string under a key built at runtime.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import dev.fluttercommunity.workmanager.BackgroundWorker;
import dev.steenbakker.mobile_scanner.MobileScanner;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 20 each have their own case, and any other value
     * runs the default branch.
     */
    public final byte kind;
    /**
     * Its real type depends on kind and is cast inside the matching case.
     */
    public final Object target;

    // Completion handler that clears the owner's handle once the source finishes.
    public CallbackAdapter(HandleOwner target, HandleSource source) {
        // The source argument is not kept; only the owner is stored, and invoking this adapter
        // runs case 6, which clears the owner's handle.
        this.kind = 6;
        this.target = target;
    }

    public CallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;
        // Stays null when case 16 finds a required binding missing, so that path returns null
        // rather than Unit.
        Unit unit = null;
        switch (kind) {
            case 0:
                // Case 0 renders one element for a collection's string form, printing "(this
                // Collection)" when the element is the collection itself so toString does not
                // recurse forever.
                return p == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(p);
            case 1:
                return BackgroundWorker.i((BackgroundWorker) this.target, (Result) p);
            case 2:
                {
                    // Case 2 maps the completion cause onto the completer: null means success with
                    // a null value, a CancellationException cancels it, and any other throwable
                    // fails it with that exception.
                    FutureCompleter completer = (FutureCompleter) this.target;
                    Throwable th = (Throwable) p;
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(th);
                        }
                    } else {
                        completer.set(null);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Case 3 offers a FailureMessage only on failure, but closes the handle on
                    // every completion, and only if the lazy value was already created, so no
                    // handle is made just to be closed.
                    DataStoreHolder dataStoreHolder = (DataStoreHolder) this.target;
                    Lazy lazy = dataStoreHolder.lazy;
                    Throwable th2 = (Throwable) p;
                    if (th2 != null) {
                        dataStoreHolder.messages.offer(new FailureMessage(th2));
                    }
                    if (lazy.isInitialized()) {
                        ((CloseableHandle) lazy.getValue()).close();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Case 4 ignores its argument and hands back the stored result.
                    ResultHolder resultHolder = (ResultHolder) this.target;
                    Void ignored = (Void) p;
                    return resultHolder.result;
                }
            case 5:
                return MobileScanner.o((MobileScanner) this.target, (Integer) p);
            case 6:
                {
                    // Case 6 ignores the cause, so the handle is cleared after both normal and
                    // failed completion.
                    HandleOwner handleOwner = (HandleOwner) this.target;
                    Throwable th3 = (Throwable) p;
                    handleOwner.setHandle(null);
                    return Unit.INSTANCE;
                }
            // Case 7 appends the argument to the tail of the task's queue.
            case 7:
                ((ArrayDeque) ((StartupTask) this.target).queue).addLast(p);
                return Unit.INSTANCE;
            case 8:
                {
                    // Cases 8 and 9 ignore the cause and dispose their target with Unit, returning
                    // that same Unit.
                    CompletionTarget completionTarget = (CompletionTask) this.target;
                    Throwable th4 = (Throwable) p;
                    Unit done = Unit.INSTANCE;
                    completionTarget.dispose(done);
                    return done;
                }
            case 9:
                {
                    CompletionRelay relay = (CompletionRelay) this.target;
                    Throwable th5 = (Throwable) p;
                    CompletionTarget completion = relay.completion;
                    Unit done = Unit.INSTANCE;
                    completion.dispose(done);
                    return done;
                }
            case 10:
                {
                    // Case 10 wraps the event and sends it on the forwarder's channel;
                    // event.getClass() works as a null check, throwing NullPointerException for a
                    // null event.
                    EventForwarder forwarder = (EventForwarder) this.target;
                    Event event = (Event) p;
                    event.getClass();
                    DispatchState state = forwarder.state;
                    WrappedEvent wrapped = new WrappedEvent(event);
                    ((EventChannel) state.channel).send(wrapped);
                    return Unit.INSTANCE;
                }
            // Case 11 buffers the argument at the tail of the dispatch state's deque.
            case 11:
                ((ArrayDeque) ((DispatchState) this.target).buffer).addLast(p);
                return Unit.INSTANCE;
            case 12:
                {
                    // Case 12 is a predicate over a capture result: it returns false at the first
                    // entry whose list lacks the captured value and true once every entry has
                    // passed, so an empty map yields true. Example: {K: [1, 2]} with a captured
                    // value of 3 for K gives false.
                    Map filtersMap = (Map) this.target;
                    CaptureResultHolder resultHolder = (CaptureResultHolder) p;
                    resultHolder.getClass();
                    Iterator iterator = filtersMap.entrySet().iterator();
                    // Every filter entry must list the captured value for its key.
                    while (true) {
                        boolean matches;
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                            List list = (List) entry.getValue();
                            key.getClass();
                            if (CollectionsKt.contains(list, resultHolder.submit.get(key))) {
                                continue;
                            }
                            matches = false;
                        } else {
                            matches = true;
                        }
                        return matches;
                    }
                }
            case 13:
                {
                    // Case 13 keeps only the most recent snapshot; each call overwrites the
                    // previous one.
                    LatestValueHolder latestValueHolder = (LatestValueHolder) this.target;
                    ValueSnapshot snapshot = (ValueSnapshot) p;
                    snapshot.getClass();
                    latestValueHolder.latest = snapshot;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Case 14 leaves open-helper creation to the database, using the given config.
                    BaseDatabase database = (BaseDatabase) this.target;
                    DatabaseConfig config = (DatabaseConfig) p;
                    config.getClass();
                    return database.createOpenHelper(config);
                }
            case 15:
                {
                    // Case 15 wraps the statement and passes it to another adapter, so that
                    // adapter's own kind decides what happens next.
                    CallbackAdapter inner = (CallbackAdapter) this.target;
                    SqlStatement statement = (SqlStatement) p;
                    statement.getClass();
                    inner.invoke(new StatementWrapper(statement));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Case 16 binds positions 1 through argCount, one-based to match SQL
                    // positional parameters: type 1 binds null, 2 a long, 3 a double, 4 a string,
                    // 5 a blob, and any other type leaves the position unbound. Example: argCount
                    // 2 with types 2 and 4 calls bindLong(1, longBindings[1]) then bindString(2,
                    // stringBindings[2]).
                    QueryArguments arguments = (QueryArguments) this.target;
                    SqlStatement statement = (SqlStatement) p;
                    statement.getClass();
                    int argCount = arguments.argCount;
                    // An argCount of zero or less binds nothing and returns Unit.
                    if (1 <= argCount) {
                        int index = 1;
                        while (true) {
                            int type = arguments.bindingTypes[index];
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            if (type == 5) {
                                                // A null string or blob for its declared type logs
                                                // an error and returns null at once, leaving later
                                                // positions unbound.
                                                byte[] bArr = arguments.blobBindings[index];
                                                if (bArr == null) {
                                                    Logger.error("Required value was null.");
                                                    return unit;
                                                }
                                                statement.bindBlob(index, bArr);
                                            }
                                        } else {
                                            String str = arguments.stringBindings[index];
                                            if (str == null) {
                                                Logger.error("Required value was null.");
                                                return unit;
                                            }
                                            statement.bindString(index, str);
                                        }
                                    } else {
                                        statement.bindDouble(index, arguments.doubleBindings[index]);
                                    }
                                } else {
                                    statement.bindLong(index, arguments.longBindings[index]);
                                }
                            } else {
                                statement.bindNull(index);
                            }
                            // The end test comes after binding, so position argCount itself is
                            // bound before the loop stops.
                            if (index == argCount) {
                                break;
                            }
                            index++;
                        }
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 17:
                // Case 17 hands the stored UUID and the given database to StatusRunnable.e and
                // returns its result.
                return StatusRunnable.e((UUID) this.target, (WorkDatabase) p);
            case 18:
                {
                    // Case 18 clears the active task on any completion, whatever the cause.
                    ActiveTaskHolder taskHolder = (ActiveTaskHolder) this.target;
                    Throwable th6 = (Throwable) p;
                    taskHolder.activeTask = null;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    GraphCreator graphCreator = (GraphCreator) this.target;
                    GraphConfig graphConfig = (GraphConfig) p;
                    graphConfig.getClass();
                    GraphManager manager = graphCreator.manager;
                    GraphInstance graph;
                    // Under the manager's lock, a closed manager is refused with
                    // IllegalStateException; otherwise the graph is named "CameraGraph-" plus the
                    // incremented shared counter, so a counter at 4 yields "CameraGraph-5".
                    synchronized (manager.lock) {
                        if (manager.closed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Object counterRef = GraphId.counter;
                        IdCounter counter = GraphId.counter;
                        counter.getClass();
                        String name = "CameraGraph-" + IdCounter.updater.incrementAndGet(counter);
                        graph = manager.createGraph(graphConfig, new GraphId(name));
                    }
                    return graph;
                }
            case 20:
                {
                    // Case 20 pauses the player, if one is set, when given true, and calls resume
                    // on the controller when given false.
                    PlaybackController controller = (PlaybackController) this.target;
                    if ((Boolean) p) {
                        PausablePlayer player = controller.player;
                        if (player != null) {
                            player.pause();
                        }
                    } else {
                        controller.resume();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default case: byte arrays are filled, partly from expressions on the length
                    // of w52's class name, run through w52.xorArrays and read as UTF-8, and the
                    // value is then stored under the resulting string.
                    StringStore store = (w52) this.target;
                    String value = (String) p;
                    // The key is decoded at runtime before the value is stored.
                    byte[] firstEncoded = new byte[6];
                    firstEncoded[0] = 86;
                    long firstLength = w52.class.getName().length();
                    long firstSpread = 6148914691236517205L + ((((firstLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((firstLength >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstLength >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((firstLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long firstTop = firstSpread >>> 48 & 0x5555L;
                    long firstTopPairs = (firstTop >>> 1 | firstTop) & 0x33333333L;
                    long firstTopNibbles = (firstTopPairs >>> 2 | firstTopPairs) & 0xf0f0f0fL;
                    long firstUpper = firstSpread >>> 32 & 0x5555L;
                    long firstUpperPairs = (firstUpper >>> 1 | firstUpper) & 0x33333333L;
                    long firstUpperNibbles = (firstUpperPairs >>> 2 | firstUpperPairs) & 0xf0f0f0fL;
                    long firstLower = firstSpread >>> 16 & 0x5555L;
                    long firstLowerPairs = (firstLower >>> 1 | firstLower) & 0x33333333L;
                    long firstLowerNibbles = (firstLowerPairs >>> 2 | firstLowerPairs) & 0xf0f0f0fL;
                    long firstLow = firstSpread & 0x5555L;
                    long firstLowPairs = (firstLow >>> 1 | firstLow) & 0x33333333L;
                    long firstLowNibbles = (firstLowPairs >>> 2 | firstLowPairs) & 0xf0f0f0fL;
                    firstEncoded[((int) (((firstLowNibbles >>> 4 | firstLowNibbles) & 0xff00ffL) + (((firstLowerNibbles >>> 4 | firstLowerNibbles) & 0xff00ffL) << 8
                            | (((firstUpperNibbles >>> 4 | firstUpperNibbles) & 0xff00ffL) << 16 | ((firstTopNibbles >>> 4 | firstTopNibbles) & 0xff00ffL) << 24))) | 0xffeffffb)
                            - -9579781 + (w52.class.getName().length() & 0x20100005 | 0x20050061) ^ 0x20972d64] = -100;
                    firstEncoded[2] = -105;
                    firstEncoded[3] = -111;
                    firstEncoded[4] = -113;
                    firstEncoded[5] = 32;
                    w52.xorArrays(firstEncoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstEncoded, charset).intern();
                    byte[] secondEncoded = new byte[4];
                    secondEncoded[0] = -66;
                    int secondLowMask = (~w52.class.getName().length() | 0x87f573cf) & 0x26286350;
                    int secondHighMask = w52.class.getName().length() & 0x280a0418 | 0x18160428;
                    int secondNegMask = -secondLowMask;
                    secondEncoded[(secondHighMask ^ secondNegMask) - (~secondHighMask & secondNegMask) * 2 ^ 0x3e3e6779] = -54;
                    secondEncoded[2] = -25;
                    int valueMask = (~w52.class.getName().length() | 0x4f2c7b33) & 0xcd009020;
                    long secondLength = w52.class.getName().length();
                    long secondSpread = ((((secondLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((secondLength >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondLength >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((secondLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L))) + 4611687119079866372L;
                    long secondTop = secondSpread >>> 48 & 0xaaaaL;
                    long secondTopPairs = (secondTop >>> 2 | secondTop >>> 1) & 0x33333333L;
                    long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
                    long secondUpper = secondSpread >>> 32 & 0xaaaaL;
                    long secondUpperPairs = (secondUpper >>> 2 | secondUpper >>> 1) & 0x33333333L;
                    long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
                    long secondLower = secondSpread >>> 16 & 0xaaaaL;
                    long secondLowerPairs = (secondLower >>> 2 | secondLower >>> 1) & 0x33333333L;
                    long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
                    long secondLow = secondSpread & 0xaaaaL;
                    long secondLowPairs = (secondLow >>> 2 | secondLow >>> 1) & 0x33333333L;
                    long secondLowNibbles = (secondLowPairs >>> 2 | secondLowPairs) & 0xf0f0f0fL;
                    int valueBits = valueMask + ((int) (((secondLowNibbles >>> 4 | secondLowNibbles) & 0xff00ffL) + (((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL) << 8
                            | (((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16 | ((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24)))
                            | 0x102852);
                    secondEncoded[3] = (byte) ((~valueBits & 0x32ef4796) - (0x32ef4796 & valueBits) + valueBits);
                    w52.xorArrays(secondEncoded, new byte[]{});
                    new String(secondEncoded, charset).intern();
                    // Acts as a null check: a null value throws NullPointerException before
                    // anything is stored.
                    value.getClass();
                    // Starts empty; the key passed to putString is built from whatever this array
                    // holds after the xorArrays call with the 29-byte array.
                    byte[] decoded = {};
                    byte[] thirdEncoded = new byte[29];
                    thirdEncoded[0] = -119;
                    thirdEncoded[1] = -11;
                    thirdEncoded[2] = 3;
                    thirdEncoded[3] = -59;
                    thirdEncoded[4] = -3;
                    thirdEncoded[5] = 107;
                    thirdEncoded[6] = -118;
                    thirdEncoded[7] = -64;
                    thirdEncoded[8] = 117;
                    thirdEncoded[9] = -60;
                    thirdEncoded[10] = 48;
                    int thirdIndexBase = ((~w52.class.getName().length() | 0x81ed89e2) & 0x86c0b142)
                            + (w52.class.getName().length() & 0x26203820 | 0x21210821);
                    thirdEncoded[(thirdIndexBase | 0xa7e1b968) - (thirdIndexBase & 0xa7e1b968)] = -87;
                    int thirdIndex = ((~w52.class.getName().length() | 0x356d112e) & 0x162d100)
                            + (w52.class.getName().length() & 0x2c200 | 0x4802244) ^ 0x5e2f348;
                    long thirdLength = w52.class.getName().length();
                    long thirdSpread = 6148914691236517205L + ((((thirdLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((thirdLength >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdLength >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((thirdLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L));
                    long thirdTop = thirdSpread >>> 48 & 0x5555L;
                    long thirdTopPairs = (thirdTop >>> 1 | thirdTop) & 0x33333333L;
                    long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
                    long thirdUpper = thirdSpread >>> 32 & 0x5555L;
                    long thirdUpperPairs = (thirdUpper >>> 1 | thirdUpper) & 0x33333333L;
                    long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
                    long thirdLower = thirdSpread >>> 16 & 0x5555L;
                    long thirdLowerPairs = (thirdLower >>> 1 | thirdLower) & 0x33333333L;
                    long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
                    long thirdLow = thirdSpread & 0x5555L;
                    long thirdLowPairs = (thirdLow >>> 1 | thirdLow) & 0x33333333L;
                    long thirdLowNibbles = (thirdLowPairs >>> 2 | thirdLowPairs) & 0xf0f0f0fL;
                    thirdEncoded[thirdIndex] = (byte) (0x9134763c ^ 268709952
                            - (~(w52.class.getName().length() & 0x1200248) | 0x10043041) + (((int) (((thirdLowNibbles >>> 4 | thirdLowNibbles)
                            & 0xff00ffL) + (((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8
                            | (((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16) + (((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24)))
                            | 0x9453f5e6) & 0x8130462c));
                    thirdEncoded[13] = 62;
                    thirdEncoded[14] = 44;
                    thirdEncoded[15] = 45;
                    thirdEncoded[16] = -40;
                    thirdEncoded[17] = 87;
                    thirdEncoded[18] = -98;
                    thirdEncoded[19] = -78;
                    thirdEncoded[20] = 93;
                    thirdEncoded[21] = 29;
                    thirdEncoded[22] = -124;
                    thirdEncoded[23] = 85;
                    thirdEncoded[24] = -19;
                    thirdEncoded[25] = 26;
                    thirdEncoded[26] = -108;
                    thirdEncoded[27] = -110;
                    thirdEncoded[28] = 23;
                    w52.xorArrays(decoded, thirdEncoded);
                    // The key string is interned before the value is stored under it in the store.
                    store.putString(new String(decoded, charset).intern(), value);
                    return Unit.INSTANCE;
                }
        }
    }
}

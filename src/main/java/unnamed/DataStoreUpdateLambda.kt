/*
 * Runs one of three suspendable blocks as a two-argument suspend function, picked by the variant
 * byte. Variant 0 applies an UpdateRequest under a DataStoreHolder's coordinator lock,
 * initializing the holder first when its cached state is the request's recorded failure; variant 1
 * feeds elements from a SuspendSource to an ElementHandler until a holder's counter drops to zero;
 * variant 2 starts a BroadcastHub, logs a decoded message and runs its finisher. Each invoke
 * builds a fresh instance through create, so the resume label in state starts at 0 before any
 * resume. The companion's decode rewrites a byte array in place with a key.
 */
package unnamed

import android.content.Context
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

/**
 * The two untyped constructor arguments are read per variant, as the casts in create and
 * invokeSuspend show: variant 0 takes a DataStoreHolder and an UpdateRequest, variant 1 (as create
 * builds it) takes null and a SharedCounterHolder, and any other variant takes a BroadcastHub and
 * a Context. The arity 2 passed to SuspendLambda matches the two parameters of invoke.
 */
class DataStoreUpdateLambda(firstArg: Any?, secondArg: Any?, continuation: Continuation<*>?, variant: Byte) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume label; 0 means the block has not started. Each branch stores the label of the step to
     * continue with before making a suspending call, so that when the continuation re-enters
     * invokeSuspend the right step runs; a label a branch does not expect is reported through
     * Logger.bug.
     */
    @JvmField
    var state: Byte = 0
    /**
     * Fixed at construction; 0 and 1 pick their own branches in create and invokeSuspend, and
     * every other value runs the BroadcastHub branch.
     */
    @JvmField
    val variant: Byte = variant
    @JvmField
    val secondArg: Any? = secondArg
    /**
     * Mutable because variant 1 reuses it to keep the ElementHandler across a suspended receive,
     * when the local variable holding it is lost; it is set back to null once the element arrives.
     */
    @JvmField
    var firstArg: Any? = firstArg

    /**
     * Builds a variant 1 instance with firstArg null, so no handler is pending at the start.
     */
    constructor(holder: SharedCounterHolder?, continuation: Continuation<*>?) : this(null, holder, continuation, 1)

    /**
     * Returns a new instance of the same variant bound to the given completion, with state back at
     * 0; value is used by no branch. The variant 1 copy keeps only the holder and drops whatever
     * handler firstArg held.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> {
        val second = secondArg
        return when (variant.toInt()) {
            0 -> DataStoreUpdateLambda(firstArg as DataStoreHolder?, second as UpdateRequest?, completion, 0)
            1 -> DataStoreUpdateLambda(second as SharedCounterHolder?, completion)
            else -> DataStoreUpdateLambda(firstArg as BroadcastHub?, second as Context?, completion, 2)
        }
    }

    /**
     * p1 must be a CoroutineScopeHolder or null, otherwise the cast throws ClassCastException; it
     * goes to create, which ignores it. The return value is either COROUTINE_SUSPENDED, meaning
     * the block will finish through the continuation p2, or the block's own result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHolder?
        val continuation = p2 as Continuation<*>?
        return (create(scope, continuation) as DataStoreUpdateLambda).invokeSuspend(Unit)
    }

    /**
     * Entered first from invoke with Unit and state 0; on each later resume, result carries the
     * value of the suspending call that was pending, and state tells which step that call belonged
     * to.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // variant picks which of the three suspend blocks this instance runs
        when (variant.toInt()) {
            // Labels used here: 0 starts, 1 and 3 are resumes from the two lock calls, 2 is a
            // resume from holder.initialize.
            0 -> {
                val request = secondArg as UpdateRequest?
                val holder = firstArg as DataStoreHolder?
                val coroutineSuspended = COROUTINE_SUSPENDED
                val current = state
                // When resumed from either lock call, the lock's result is the block's result and
                // is returned unchanged.
                if (current != 0.toByte()) {
                    if (current == 1.toByte()) {
                        return result
                    }
                    // Label 2 skips both returns and continues at the second lock call below,
                    // because initialization has just completed.
                    if (current != 2.toByte()) {
                        if (current != 3.toByte()) {
                            // A label other than 0 to 3 means the continuation resumed an instance
                            // that was never started through invoke; the bug is logged and null
                            // returned.
                            Logger.bug("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        return result
                    }
                } else {
                    // On the first entry every decision rests on the type of the cached state,
                    // read once here.
                    val dataState = holder!!.cache.currentState()
                    // Data already loaded: take the coordinator lock directly, without
                    // initializing the holder.
                    if (dataState is UpdateSuccess) {
                        val transform = request!!.transform
                        val callerContext = request.callerContext
                        // Set before calling lock so that a suspended lock resumes into the label
                        // 1 return above.
                        state = 1
                        val updated = holder.coordinator().lock(
                            DataStoreTransform(holder, callerContext, transform, null),
                            this
                        )
                        // Passing the suspension marker through tells the caller the result will
                        // come through the continuation; any other value ends the block.
                        return if (updated === coroutineSuspended) coroutineSuspended else updated
                    }
                    // Only UpdateFailure and UpdateCancelled go on to the reinitialization path;
                    // an ErrorResult rethrows its error, a BugResult logs the bug text, any other
                    // type reaches Logger.unreachable, and those last two return null.
                    if (dataState !is UpdateFailure && dataState !is UpdateCancelled) {
                        if (dataState is ErrorResult) {
                            throw dataState.error
                        }
                        if (dataState is BugResult) {
                            Logger.bug(
                                "This is a bug in DataStore. Please file a bug at: " +
                                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                            )
                        } else {
                            Logger.unreachable()
                        }
                        return null
                    }
                    // Identity check, not equality: the holder is reinitialized only when the
                    // cached state is the very object recorded in request.lastState; otherwise the
                    // state is cast to UpdateFailure and its error thrown.
                    if (dataState !== request!!.lastState) {
                        throw (dataState as UpdateFailure).error
                    }
                    // Label 2 makes a suspended initialize resume at the lock call below instead
                    // of repeating the state check.
                    state = 2
                    if (holder.initialize(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Reached when initialize completed without suspending, or on resume with label 2;
                // request and holder are read again from the fields because locals do not survive
                // a suspension.
                val transform = request!!.transform
                val callerContext = request.callerContext
                // A separate label from 1, although both resume into the same return of result.
                state = 3
                val updated = holder!!.coordinator().lock(
                    DataStoreTransform(holder, callerContext, transform, null),
                    this
                )
                // Same outcome rule as the first lock call.
                return if (updated !== coroutineSuspended) updated else coroutineSuspended
            }

            // Each element costs one decrement of an AtomicInteger kept inside a Ref.ObjectRef on
            // the holder, so the count is read and changed through the holder rather than in this
            // frame. Example: a count of 3 means three elements are received and handled, and the
            // third decrement, reaching 0, returns Unit.
            1 -> {
                val holder = secondArg as SharedCounterHolder?
                val coroutineSuspended = COROUTINE_SUSPENDED
                val current = state
                // Label 1 is a resume from receive, where result is the received element; label 2
                // is a resume from the handler, which only needs the decrement that follows.
                if (current != 0.toByte()) {
                    if (current != 1.toByte()) {
                        if (current != 2.toByte()) {
                            // Same unexpected-label rule as in variant 0.
                            Logger.bug("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        // The handler was parked in firstArg before receive suspended; it is taken
                        // back and the field cleared so the instance no longer holds it.
                        val pending = firstArg as ElementHandler?
                        firstArg = null
                        // Set before calling the handler so that, if it suspends, the resume goes
                        // straight to the decrement.
                        state = 2
                        // The received element arrives here as result.
                        if (pending!!.invoke(result, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // Decrement after each handled element; reaching 0 ends the block with Unit,
                    // any other value returns to the receive loop.
                    if (((holder!!.counter as Ref.ObjectRef<*>).element as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    // Precondition on first entry: the count must be positive. With 0 or less
                    // nothing is received, the failed check is logged and null is returned.
                    if (((holder!!.counter as Ref.ObjectRef<*>).element as AtomicInteger).get() <= 0) {
                        Logger.bug("Check failed.")
                        return null
                    }
                }

                // Each pass checks the scope's context first, so a cancelled context ends the loop
                // by throwing CancellationException before another receive.
                while (true) {
                    (holder!!.scope as CoroutineScopeHolder).context().ensureActive()
                    // Read from the holder on every pass rather than once before the loop.
                    val action = holder!!.action as ElementHandler?
                    val source = holder!!.source as SuspendSource?
                    firstArg = action
                    state = 1
                    // Either the element or COROUTINE_SUSPENDED; in the latter case the element is
                    // delivered later through result with label 1.
                    val element = source!!.receive(this)
                    // A suspended receive or handler leaves the loop with COROUTINE_SUSPENDED; the
                    // work then continues on resume through the label branches above.
                    if (element === coroutineSuspended) {
                        break
                    }
                    // The element arrived without suspending, so the parked handler is no longer
                    // needed.
                    firstArg = null
                    state = 2
                    // If the handler suspends, label 2 routes its resume to the decrement.
                    if (action!!.invoke(element, this) === coroutineSuspended) {
                        break
                    }
                    // Same count rule as after a resumed handler.
                    if (((holder!!.counter as Ref.ObjectRef<*>).element as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                // Only reached through one of the breaks, so this always reports suspension.
                return coroutineSuspended
            }

            else -> {
                // Labels: 0 initializes the hub, 1 resumes after that initialization, 2 resumes
                // after the main-dispatcher task; any other value builds and reports an error
                // message and returns null.
                val context = secondArg as Context?
                val hub = firstArg as BroadcastHub?
                val coroutineSuspended = COROUTINE_SUSPENDED
                when (state.toInt()) {
                    0, 1 -> {
                        // Label 1 shares this block but skips initialize, which already ran before
                        // the suspension.
                        if (state == 0.toByte()) {
                            state = 1
                            // If initialize suspends, the resume enters with label 1 and goes
                            // straight to the component setup.
                            if (hub!!.initialize(context, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                        // The two flags are checked independently, so either, both or neither
                        // component is started.
                        val components = hub!!.components as ComponentRegistry?
                        if (FeatureFlags.primaryEnabled) {
                            components!!.primary.enable()
                        }
                        if (FeatureFlags.secondaryEnabled) {
                            components!!.secondary.activate()
                        }
                        // Launched in the hub's scope on BackgroundDispatcher and not awaited; the
                        // block goes on at once. The arguments null and 2 are handed to
                        // CoroutineLaunchers.launch as they stand.
                        CoroutineLaunchers.launch(
                            hub.scope as CoroutineScopeHolder,
                            BackgroundDispatcher.instance,
                            null,
                            BroadcastHubTask(hub, context, null, 0),
                            2
                        )
                        // The 17-byte message is turned into text in place by EventLogger.decode
                        // with the 17-byte key, read as UTF-8 and interned before logging.
                        val logger = hub.eventLogger as EventLogger
                        // The byte at index 11 is computed from the length of EventLogger's class
                        // name at run time, so renaming or moving that class changes the bytes
                        // that decode receives.
                        val message = byteArrayOf(
                            -38, 39, 52, 90, -99, 9, -88, 99, 117, 92, -109,
                            ((((EventLogger::class.java.name.length.inv() or 0x811f93db.toInt()) and 0x16b00c19) +
                                    ((EventLogger::class.java.name.length and 0x76a00c02) or 0x60004042)) xor
                                    0x894fb398.toInt()).toByte(),
                            34, 33, 0, -78, -22
                        )
                        // Same length as message; any slot not written below keeps the zero that
                        // ByteArray fills in.
                        val key = ByteArray(17)
                        key[0] = -92
                        key[1] = 123
                        // The index written here is derived from the class-name length and must
                        // fall in 0..16, or the store throws ArrayIndexOutOfBoundsException.
                        key[(((EventLogger::class.java.name.length.inv() or 0x6e05badd) and 0x1810a8ae) +
                                ((EventLogger::class.java.name.length and 0x50121033) or 0xc0861011.toInt())) xor
                                0xd896b8bd.toInt()] = 66
                        key[3] = 50
                        key[4] = -34
                        key[5] = -100
                        key[6] = -75
                        key[7] = 33
                        key[8] = -17
                        // Each byte of the seed is spread into the even bits of its own 16-bit
                        // lane: multiplying by 72340172838076673 copies the byte into all eight
                        // bytes, the mask keeps one distinct bit per copy, and multiplying by
                        // 72624976668147841 then shifting right by 49 gathers those bits two
                        // places apart under 0x5555. The four lanes sit at shifts 0, 16, 32 and
                        // 48.
                        key[9] = run {
                            val seed = EventLogger::class.java.name.length.inv().toLong()
                            val mixed = LongMath.mix(
                                1532631248189521920L,
                                280516121857L,
                                ((((seed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                                        (((((seed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                                (((((seed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                                        (((seed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))),
                                6148914691236517205L
                            )
                            // Each lane block takes the odd bits (0xaaaa) of one 16-bit lane of
                            // the mixed value and packs them back into a byte through the pairs
                            // and nibbles steps; the four bytes are then joined at shifts 0, 8, 16
                            // and 24.
                            val lane3 = mixed ushr 48 and 0xaaaaL
                            val pairs3 = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                            val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
                            val lane2 = mixed ushr 32 and 0xaaaaL
                            val pairs2 = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                            val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
                            val lane1 = mixed ushr 16 and 0xaaaaL
                            val pairs1 = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                            val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
                            val lane0 = mixed and 0xaaaaL
                            val pairs0 = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                            val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
                            (((((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) +
                                    (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) or
                                            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) or
                                                    ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt() and 0x110bb041) +
                                    ((EventLogger::class.java.name.length and 0x423204) or 0x46500204)) xor 0x575bb20c).toByte()
                        }
                        key[10] = -28
                        key[11] = -58
                        // Like the computed index above, this one comes from the class-name length
                        // and must stay inside the 17-byte key.
                        val slotMask = (EventLogger::class.java.name.length.inv() or 0x6f6181b9) and 0x32488128
                        val nameLength = EventLogger::class.java.name.length
                        key[(slotMask + (((nameLength or 0x10092290) - (nameLength xor 0x10092290)) or 0x81212290.toInt())) xor
                                0xb369a3b4.toInt()] = 52
                        key[13] = -126
                        key[14] = 82
                        // Built like key[9], but with a constant added to the spread seed in place
                        // of the LongMath.mix call, and with NameHash.combine folding in the class
                        // and its name length.
                        key[15] = run {
                            val seed = (EventLogger::class.java.name.length.inv() or 0x51ffbdf9).toLong()
                            val spread = 360574187905287172L +
                                    (((((seed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                                            (((((seed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                                                    (((((seed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                                            (((seed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))))
                            val lane3 = spread ushr 48 and 0xaaaaL
                            val pairs3 = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                            val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
                            val lane2 = spread ushr 32 and 0xaaaaL
                            val pairs2 = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                            val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
                            val lane1 = spread ushr 16 and 0xaaaaL
                            val pairs1 = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                            val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
                            val lane0 = spread and 0xaaaaL
                            val pairs0 = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                            val nibbles0 = (pairs0 or (pairs0 ushr 2)) and 0xf0f0f0fL
                            val loggerClass = EventLogger::class.java
                            val classNameLength = EventLogger::class.java.name.length
                            // In the final expression, (name length or 0xa003068a) minus
                            // (classNameLength or 0xa003068a) is 0 because both read the same
                            // length, so that term reduces to 0x8c0304c9 or classMix.
                            val classMix = NameHash.combine(loggerClass, classNameLength) +
                                    (EventLogger::class.java.name.length and 0xa003068a.toInt())
                            (((((nibbles0 or (nibbles0 ushr 4)) and 0xff00ffL) or
                                    (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) +
                                            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) or
                                                    ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt() +
                                    (0x8c0304c9.toInt() or ((EventLogger::class.java.name.length or 0xa003068a.toInt()) -
                                            (classNameLength or 0xa003068a.toInt()) + classMix))) xor 0x42d0601b).toByte()
                        }
                        key[16] = -114
                        // After this call message holds the bytes that are read as text; the key
                        // array may be changed as well.
                        EventLogger.decode(message, key)
                        logger.log(String(message, StandardCharsets.UTF_8).intern())
                        // Label 2 makes a suspended withContext resume into the empty label 2
                        // case, which then runs the finisher.
                        state = 2
                        // Runs BroadcastHubTask variant 1 on MainDispatcher; its result is not
                        // kept, only checked for suspension.
                        val outcome = CoroutineLaunchers.withContext(
                            MainDispatcher.instance,
                            BroadcastHubTask(hub, context, null, 1),
                            this
                        )
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    // Resume after the main-dispatcher task: nothing remains but the finisher
                    // below.
                    2 -> {
                    }

                    else -> {
                        // Error path for an unexpected label. Several message and key bytes, and
                        // some indices, are computed from the bad label held in current, so the
                        // text decode produces depends on that value; slots never written stay
                        // zero.
                        val message = ByteArray(47)
                        message[0] = 83
                        message[1] = -58
                        val current = state
                        // Equals current.inv() in two's complement; for current 5 it is -6.
                        val notCurrent = -1 - current
                        val slotMask = (0xad997293.toInt() or notCurrent) and 0x4d015080
                        val currentLong = current.toLong()
                        // Same byte spreading as in the hub block, applied to current. Because
                        // state is a Byte, toLong sign-extends: a label of 7 fills only the lowest
                        // lane, while a negative label makes every higher byte 0xff, so those
                        // lanes become 0x5555. Reused for slot and keyPart below.
                        val spreadCurrent =
                            ((((currentLong ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                                    (((((currentLong ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                            (((((currentLong ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                                    (((currentLong and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))
                        val slot = run {
                            val shifted = 1152925902653624336L + spreadCurrent
                            val lane3 = shifted ushr 48 and 0xaaaaL
                            val pairs3 = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                            val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
                            val lane2 = shifted ushr 32 and 0xaaaaL
                            val pairs2 = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                            val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
                            val lane1 = shifted ushr 16 and 0xaaaaL
                            val pairs1 = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                            val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
                            val lane0 = shifted and 0xaaaaL
                            val pairs0 = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                            val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
                            slotMask + (((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) or
                                    (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) or
                                            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) or
                                                    ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt() or 0x10280a64)
                        }
                        // (a or b) - (a and b) equals a xor b, so this index is slot xor
                        // 0x5d295ae6; it must fall in 0..46.
                        message[(0x5d295ae6 or slot) - (slot and 0x5d295ae6)] = 88
                        message[3] = -75
                        message[4] = 120
                        message[5] = -3
                        message[6] = -12
                        message[7] = -53
                        val lowMix = (0x966bbeb1.toInt() or notCurrent) and 0x4e31d80e
                        val highMix = (0x5850410e and current.toInt()) or 0x90480311.toInt()
                        // (a or b) * 2 - (a xor b) equals a + b, so this byte is the low byte of
                        // 0x21862487 xor (highMix + lowMix).
                        message[8] = (0x21862487 xor ((highMix or lowMix) * 2 - (lowMix xor highMix))).toByte()
                        val invCurrent = current.toInt().inv()
                        // The lane blocks here take the even bits (0x5555) rather than the odd
                        // ones, packing each lane of spread back into a byte before the four are
                        // joined.
                        message[9] = run {
                            val seed = (((0xdcc4c58a.toInt() or invCurrent) and 0xd0a03700.toInt()) xor 0x1540068).toLong()
                            val spread = 5837040119341978692L +
                                    (((((seed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                                            (((((seed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                                    (((((seed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                                            (((seed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))))
                            val lane3 = spread ushr 48 and 0x5555L
                            val pairs3 = ((lane3 ushr 1) or lane3) and 0x33333333L
                            val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
                            val lane2 = spread ushr 32 and 0x5555L
                            val pairs2 = ((lane2 ushr 1) or lane2) and 0x33333333L
                            val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
                            val lane1 = spread ushr 16 and 0x5555L
                            val pairs1 = ((lane1 ushr 1) or lane1) and 0x33333333L
                            val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
                            val lane0 = spread and 0x5555L
                            val pairs0 = ((lane0 ushr 1) or lane0) and 0x33333333L
                            val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
                            ((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) or
                                    (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) or
                                            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) +
                                                    ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt().toByte()
                        }
                        message[10] = 116
                        message[11] = -123
                        message[12] = -125
                        message[13] = -9
                        message[14] = 100
                        message[15] = -27
                        message[16] = -63
                        message[17] = 113
                        message[18] = -127
                        // Index computed from invCurrent; it has to land inside the 47-byte array.
                        message[(((0x7f095898 or invCurrent) and 0x25085200) - 2136987643) xor 0xa5a87a16.toInt()] = 55
                        message[20] = 41
                        message[21] = 56
                        message[22] = -114
                        message[23] = 93
                        message[24] = 65
                        // Same shape as message[9]: spread seed plus a constant, with even bits
                        // gathered back.
                        message[25] = run {
                            val seed = (((0xbca918f6.toInt() or notCurrent) and 0x44c2042e) - 1995929600).toLong()
                            val spread =
                                ((((((seed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                                        (((((seed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                                (((((seed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                                        (((seed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))) +
                                        5787495250214785092L)
                            val lane3 = spread ushr 48 and 0x5555L
                            val pairs3 = ((lane3 ushr 1) or lane3) and 0x33333333L
                            val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
                            val lane2 = spread ushr 32 and 0x5555L
                            val pairs2 = ((lane2 ushr 1) or lane2) and 0x33333333L
                            val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
                            val lane1 = spread ushr 16 and 0x5555L
                            val pairs1 = ((lane1 ushr 1) or lane1) and 0x33333333L
                            val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
                            val lane0 = spread and 0x5555L
                            val pairs0 = ((lane0 ushr 1) or lane0) and 0x33333333L
                            val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
                            ((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) or
                                    (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) or
                                            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) or
                                                    ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt().toByte()
                        }
                        message[26] = -53
                        message[27] = -3
                        message[28] = -113
                        message[29] = -34
                        message[30] = -90
                        message[31] = -56
                        // Built like key[9] in the hub block, through LongMath.mix and odd-bit
                        // gathering, with invCurrent as seed and different constants.
                        message[32] = run {
                            val seed = invCurrent.toLong()
                            val mixed = LongMath.mix(
                                77687093572141056L,
                                5498633208832L,
                                ((((seed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                                        (((((seed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                                                (((((seed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                                        (((seed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))),
                                6148914691236517205L
                            )
                            val lane3 = mixed ushr 48 and 0xaaaaL
                            val pairs3 = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                            val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
                            val lane2 = mixed ushr 32 and 0xaaaaL
                            val pairs2 = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                            val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
                            val lane1 = mixed ushr 16 and 0xaaaaL
                            val pairs1 = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                            val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
                            val lane0 = mixed and 0xaaaaL
                            val pairs0 = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                            val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
                            (((((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) or
                                    (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) +
                                            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) +
                                                    ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt() and 0x93118bb5.toInt()) +
                                    ((0x8109291d.toInt() and current.toInt()) or 0x4048240a)) xor 0xd359aff0.toInt()).toByte()
                        }
                        message[33] = 124
                        message[34] = -68
                        message[35] = 111
                        message[36] = 117
                        message[37] = -22
                        // Derived from current and notCurrent alone, with no helper calls.
                        message[38] = ((((321909875 - current - (notCurrent and 0x132ff474)) and 0x8284464) - 536477687) xor
                                0xe82e447b.toInt()).toByte()
                        message[39] = 84
                        message[40] = 83
                        message[41] = 127
                        val spanMask = (0x656ff77f or invCurrent) - ((0x642fc75d or invCurrent) xor 0x4568b223)
                        val spanBase = (0x1423072 and current.toInt()) or 0xa20240d0.toInt()
                        // IntMath.scale sets this index together with current; the result must be
                        // a valid index into message.
                        message[IntMath.scale(spanBase or spanMask, 2, spanMask.inv() xor spanBase) xor 0xe76af2d9.toInt()] = 66
                        message[43] = 127
                        // Another index computed from current; it must fall in 0..46.
                        message[(((0xb9037936.toInt() or invCurrent) and 0xbc781089.toInt()) +
                                ((0x4782089 and current.toInt()) or 0x42920)) xor 0xbc7c3985.toInt()] = -51
                        message[45] = -17
                        message[46] = -102
                        // Same length as message, since decode reads key at indices tied to the
                        // data length.
                        val key = ByteArray(47)
                        key[0] = -108
                        key[1] = -46
                        key[2] = -90
                        key[3] = 123
                        key[4] = 60
                        key[5] = -97
                        key[6] = 9
                        key[7] = 14
                        key[8] = 27
                        key[9] = -126
                        key[10] = -128
                        val keyMask = (0xf8f43a89.toInt() or invCurrent) and 0xe1010801.toInt()
                        val keyPart = run {
                            val shifted = 18295877799051264L + spreadCurrent
                            val lane3 = shifted ushr 48 and 0xaaaaL
                            val pairs3 = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                            val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
                            val lane2 = shifted ushr 32 and 0xaaaaL
                            val pairs2 = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                            val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
                            val lane1 = shifted ushr 16 and 0xaaaaL
                            val pairs1 = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                            val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
                            val lane0 = shifted and 0xaaaaL
                            val pairs0 = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                            val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
                            ((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) +
                                    (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) or
                                            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) +
                                                    ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt()
                        }
                        // 136320260 is 0x8201504, and a + b - (a and b) equals a or b, so this
                        // byte is the low byte of 0x16dee291 xor ((keyPart or 0x8201504) +
                        // keyMask).
                        key[11] = (0x16dee291 xor (136320260 + keyPart - (keyPart and 0x8201504) + keyMask)).toByte()
                        key[12] = 82
                        key[13] = -120
                        key[14] = -77
                        key[15] = 96
                        key[16] = 69
                        key[17] = 61
                        key[18] = -106
                        key[19] = -1
                        // Index derived from current and invCurrent; it must stay inside the key.
                        key[((((0xca63f4f1.toInt() or current.toInt() or invCurrent) -
                                ((0x359c0b0e and current.toInt()) or invCurrent)).inv() and 0x6d890262) + 3189004) xor 0x6db9ab7a] = -94
                        key[21] = 87
                        key[22] = 101
                        // Same construction as message[25], with a different seed and constant.
                        key[23] = run {
                            val seed = ((0x2220e00 or ((0x77360a00 or current.toInt()) - (current.toInt() xor 0x77360a00))) -
                                    ((0x8083e8fb.toInt() or invCurrent) and 0x7515a048).inv() - 1).toLong()
                            val spread =
                                ((((((seed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                                        (((((seed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                                ((((seed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) or
                                                        ((((seed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)))) +
                                        4629788653030294592L)
                            val lane3 = spread ushr 48 and 0x5555L
                            val pairs3 = (lane3 or (lane3 ushr 1)) and 0x33333333L
                            val nibbles3 = (pairs3 or (pairs3 ushr 2)) and 0xf0f0f0fL
                            val lane2 = spread ushr 32 and 0x5555L
                            val pairs2 = (lane2 or (lane2 ushr 1)) and 0x33333333L
                            val nibbles2 = (pairs2 or (pairs2 ushr 2)) and 0xf0f0f0fL
                            val lane1 = spread ushr 16 and 0x5555L
                            val pairs1 = (lane1 or (lane1 ushr 1)) and 0x33333333L
                            val nibbles1 = (pairs1 or (pairs1 ushr 2)) and 0xf0f0f0fL
                            val lane0 = spread and 0x5555L
                            val pairs0 = (lane0 or (lane0 ushr 1)) and 0x33333333L
                            val nibbles0 = (pairs0 or (pairs0 ushr 2)) and 0xf0f0f0fL
                            (((nibbles0 or (nibbles0 ushr 4)) and 0xff00ffL) +
                                    ((((nibbles1 or (nibbles1 ushr 4)) and 0xff00ffL) shl 8) +
                                            ((((nibbles2 or (nibbles2 ushr 4)) and 0xff00ffL) shl 16) +
                                                    (((nibbles3 or (nibbles3 ushr 4)) and 0xff00ffL) shl 24)))).toInt().toByte()
                        }
                        key[24] = -62
                        key[25] = 56
                        key[26] = 83
                        key[27] = 22
                        key[28] = 92
                        key[29] = -89
                        key[30] = 125
                        key[31] = 12
                        key[32] = -45
                        key[33] = 30
                        key[34] = 71
                        key[35] = -90
                        key[36] = 113
                        key[37] = -8
                        key[38] = -21
                        key[39] = -39
                        key[40] = -123
                        key[41] = 3
                        key[42] = -63
                        key[43] = -107
                        key[44] = -92
                        key[45] = -127
                        key[46] = -1
                        // The companion's decode is used here, not EventLogger.decode.
                        decode(message, key)
                        // Reported as a bug rather than through the hub's EventLogger, after which
                        // the block returns null.
                        Logger.bug(String(message, StandardCharsets.UTF_8).intern())
                        return null
                    }
                }
                (hub!!.finisher as ContextAction).run(context)
                return Unit
            }
        }
    }

    companion object {
        /** Transforms [data] in place with [key]; bytes of [key] may be rewritten as well. */
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // The loop moves through cases chosen by label: a setup case, a case per 4-byte word,
            // cases for trailing bytes and key updates, and a case that returns. The locals carry
            // the arrays, the word offset and the trailing-byte counters from one step to the
            // next.
            val input = data
            var keyBytes: ByteArray? = null
            // Starting label; the first pass's case key is derived from it.
            var label = -1003175592
            var remainder = 0
            var tail = 0
            var offset = 0
            var dataBytes: ByteArray? = null
            while (true) {
                // The case key for this pass comes from label through fixed bit arithmetic; each
                // case either sets label for the next pass or leaves it to the reset at the end of
                // the loop.
                val spreadBit = (label and 0x1000000) * (label or 0x1000000) +
                        (label and 0xfeffffff.toInt()) * (label.inv() and 0x1000000)
                val shifted = label ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or spreadBit) -
                        ((shifted and 0xbeb383ec.toInt()) or spreadBit)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        // IndexMath.combine chooses the key index. Comparisons with NaN are always
                        // false, so the inner expression is 1, 1 <= -1 is false, and label always
                        // becomes 935800592; tail takes the current remainder.
                        val length = dataBytes!!.size
                        val negRemainder = 0 - remainder
                        val probe = keyBytes!![IndexMath.combine(
                            (length and 2) or BitMath.merge(negRemainder, length),
                            negRemainder * 3
                        )].toDouble()
                        label = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            -1671996003
                        } else {
                            935800592
                        }
                        tail = remainder
                        continue
                    }

                    -1486048729 -> {
                        // Setup step. 0 - (0 - x) is x, so remainderSize is data.size % 4, and (a
                        // and b.inv()) - (a.inv() and b) equals a - b, so hasWords is 1 exactly
                        // when data.size minus remainderSize is positive. Example: size 17 gives
                        // 16, so word steps run; size 3 gives 0 and skips them.
                        val length = data.size
                        val remainderSize = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and remainderSize.inv()) - (length.inv() and remainderSize) <= 0) 0 else 1
                        label = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            label = -10521562
                        }
                        // The arrays are bound only here, so every other case relies on this step
                        // having run first.
                        keyBytes = key
                        dataBytes = input
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        // Both key indices are the same slot: (a or b) * 2 - (a xor b) is a + b,
                        // giving length - tail, and the second expression also reduces to length -
                        // tail. With both bytes equal to k, the update stores the low byte of 2k;
                        // example: 65 becomes 130, stored as -126. No label is set, so the reset
                        // at the end of the loop follows.
                        val length = dataBytes!!.size
                        val negTail = 0 - tail
                        val keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val keyByte = keyBytes!![keyIndex]
                        val dataLength = dataBytes!!.size
                        val otherKeyByte = keyBytes!![(negTail or dataLength) -
                                ((0x45569591 and negTail.inv()) and dataLength) +
                                ((negTail or 0x45569591) and dataLength)]
                        keyBytes!![keyIndex] = ((((otherKeyByte.toInt() xor keyByte.toInt().inv()).toByte() +
                                (2 * (otherKeyByte.toInt() or keyByte.toInt()).toByte()).toByte()).toByte() + 1).toByte())
                    }

                    256719606 -> {
                        // For an offset that is a multiple of 4, as every word offset is, these
                        // give offset + 3, offset + 2 and offset + 1: or-ing with 0xfffffffc
                        // leaves -4, and (-1 - offset) is odd, so or-ing it with 0xfffffffe gives
                        // -1.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![index3].toInt()
                        val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val offsetPlus2 = offset + 2
                        val index2 = offsetPlus2 - (offset and 2)
                        val keyByte2 = keyBytes!![index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = WordMath.blend(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = offsetPlus2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyTriple = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                        // keyWord is assembled from the key bytes at offset to offset + 3, and
                        // dataWord below from the data bytes at the same indices, through masked
                        // products and WordMath.blend.
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyTriple.inv() or 0xd2faa664.toInt())) -
                                ((keyTriple and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataTop = dataBytes!![index3].toInt()
                        val dataPart3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = dataBytes!![index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = dataBytes!![index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = dataBytes!![offset].toInt() and 0xff
                        val keyWordAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift amount is 1 ushr 31, which
                        // is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                        else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataMix3 = -659933419 - ((dataPart3 and 2) or (1983400305 - dataPart3))
                        val dataMix2 = (dataPart2.inv() xor dataMix3) + (dataMix3 or dataPart2) * 2 + 1
                        val dataMix1 = (dataMix2 xor dataByte0) + (dataMix2 and dataByte0) * 2
                        // (a or b) - (C and a.inv() and b) + ((a or C) and b) reduces to a + b, so
                        // dataWord is dataPart1 + dataMix1.
                        val dataWord = (dataPart1 or dataMix1) -
                                ((0x8249843b.toInt() and dataPart1.inv()) and dataMix1) +
                                ((dataPart1 or 0x8249843b.toInt()) and dataMix1)
                        // WordOps.fold combines the two words; the result is written back with its
                        // lowest byte at offset and its highest at offset + 3.
                        val mixed = WordOps.fold(shiftedKey or dataWord, shiftedKey, dataWord)
                        dataBytes!![offset] = mixed.toByte()
                        dataBytes!![index1] = (mixed ushr 8).toByte()
                        dataBytes!![index2] = (mixed ushr 16).toByte()
                        dataBytes!![index3] = (mixed ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 equals a + 4, so the next word starts four
                        // bytes on.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBytes!!.size
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val nextOffset = offset.toLong()
                        // limit is length - size % 4, the end of the last full word; word steps
                        // repeat while offset is below it. Example: size 17 gives limit 16, so
                        // offsets 0, 4, 8 and 12 are processed.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val hasMore = ((if (nextOffset < limit) -1 else if (nextOffset == limit) 0 else 1) ushr 31) and 1
                        label = if (hasMore != 0) -1515449616 else 935800592
                        if (hasMore != 0) {
                            continue
                        }
                        label = -10521562
                        continue
                    }

                    1429728656 -> {
                        // remainder is data.size % 4, at most 3; singleByte is 1 only when
                        // remainder is 0, because the comparison gives -1 just for values below 1
                        // and -1 ushr 31 is 1.
                        remainder = dataBytes!!.size % 4
                        val remainderLong = remainder.toLong()
                        val singleByte = 1 and ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31)
                        label = if (singleByte != 0) -1216566512 else 935800592
                        if (singleByte != 0) {
                            continue
                        }
                        label = -1058029970
                        continue
                    }

                    // The only exit from the loop.
                    1870596681 -> return

                    1879000533 -> {
                        // The data read, key read and data write all address slot length - tail:
                        // the read index reduces through (a xor b) - (b.inv() and a) * 2 = b - a,
                        // the key index through (a or b) * 2 - (a xor b) = a + b, and the write
                        // index through (a or b) + (a and b) - 2a. Since k.inv() + 2 * (k or 1) is
                        // k xor 1 in the low byte, the stored byte is data xor key there. Example:
                        // data 0x0F with key 0x3C gives 0x33.
                        val length = dataBytes!!.size
                        val negTail = 0 - tail
                        val tailIndex = 0 - negTail
                        val combined = tailIndex or length
                        val dataLength = dataBytes!!.size
                        val dataByte = dataBytes!![(tailIndex xor dataLength) - (dataLength.inv() and tailIndex) * 2]
                        val currentLength = dataBytes!!.size
                        val keyByte = keyBytes!![(negTail or currentLength) * 2 - (currentLength xor negTail)]
                        dataBytes!![combined - tailIndex * 2 + (length xor tailIndex xor combined)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                    dataByte.toInt() xor 1).toByte()
                        // tail.inv() + tail * 2 equals tail - 1; moreTail is 1 only when tail is
                        // below 2.
                        remainder = tail.inv() + tail * 2
                        val tailLong = tail.toLong()
                        val moreTail = 1 and ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31)
                        label = if (moreTail != 0) -1216566512 else 935800592
                        if (moreTail != 0) {
                            continue
                        }
                        label = -1058029970
                        continue
                    }

                    else -> {
                    }
                }
                // Cases that set no label of their own fall through to this fixed label.
                label = 935800592
            }
        }
    }
}

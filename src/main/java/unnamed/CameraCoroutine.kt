/*
 * Wraps sixteen or more coroutine bodies in one suspend function object, and invoke picks one by
 * stateIndex, with any index outside 0 to 15 running camera initialization. Each body casts owner,
 * argument and target to the types it needs, and uses the invoke parameter as a scope, command,
 * camera list or producer channel. Cases 5 and 12 start further work in other scopes, and case 13
 * completes a deferred that such work can await. Cases that cast owner need the primary
 * constructor, because the secondary ones leave owner null and the cast would throw.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.isActive
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

// Runs one of several coroutine bodies, chosen by stateIndex, on the captured values.
class CameraCoroutine(
    var owner: Any?,
    var argument: Any?,
    val target: Any?,
    val stateIndex: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves owner null, so it only suits bodies that never cast owner, such as cases 3, 4 or 9.
     */
    constructor(argument: Any?, target: Any?, stateIndex: Byte) : this(null, argument, target, stateIndex)

    /**
     * Leaves both owner and argument null, so the chosen body may read only target and receiver.
     */
    constructor(target: Any?, stateIndex: Byte) : this(null, null, target, stateIndex)

    /**
     * Most branches return Unit. Case 1 returns null, case 3 returns a SendResult, and cases 5 to
     * 7 return whatever their awaited deferred yields.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (stateIndex.toInt()) {
            0 -> {
                // Only the second component of the owner Triple is used; the first and third are
                // ignored here.
                val flow: FlowSource = (owner as Triple<*, *, *>).second as ProducerFlow
                val id = argument as String
                val callback = target as EntryCallback
                flow.collect(EntryCollector(id, callback, 0))
                return Unit
            }
            1 -> {
                val callback = target as OpenCallback
                val cameraId = argument as String
                // The branch returns null whether openCamera succeeds or throws, so failures reach
                // the caller only through the callback.
                try {
                    (owner as CameraOpener).backend.openCamera(cameraId, callback)
                } catch (e: Exception) {
                    Log.w("CXCP", "Failed to open " + CameraIds.format(cameraId), e)
                    val errorCode = CameraErrors.errorCodeOf(e)
                    // A code of 0 skips the callback, so only exceptions that CameraErrors maps to
                    // a nonzero code are reported, with null as the first argument.
                    if (errorCode != 0) {
                        callback.onError(
                            null,
                            CameraError(ErrorSource.CAMERA2_EXCEPTION, ErrorCode(errorCode), e, 2),
                        )
                    }
                    CameraErrors.errorCodeOf(e)
                }
                return null
            }
            2 -> {
                val scope = receiver as CoroutineScope
                val sink = argument as ValueSink
                // The channel is produced in the receiver scope and then drained into sink by
                // emitAll.
                val channel = (target as FlowSource).produce(scope)
                ChannelEmitter.emitAll(sink, channel, true)
                return Unit
            }
            3 -> {
                val channel = argument as SendTarget
                val element = target
                // runCatching turns every failure of send, including cancellation, into a
                // ClosedResult that carries the exception instead of rethrowing it; success wraps
                // Unit.
                val outcome = runCatching { channel.send(element) }
                return SendResult(if (outcome.isSuccess) Unit else ClosedResult(outcome.exceptionOrNull()))
            }
            4 -> {
                // The fetched value leaves this body only through the shared ref, since the branch
                // itself returns Unit.
                val ref = argument as Ref.ObjectRef<Any?>
                val provider = target as ValueProvider
                ref.element = provider.fetch()
                return Unit
            }
            5 -> {
                val executor = argument as SerialExecutor
                val scope = receiver as CoroutineScope
                val result = CompletableDeferred<Any?>()
                // A BoundedMode is replaced by a LimitedMode with the same limit before queuing;
                // any other mode passes through unchanged.
                var mode: ExecutionMode = executor.modeSource.currentMode()
                if (mode is BoundedMode) {
                    mode = LimitedMode(mode.limit)
                }
                val block = target as suspend CoroutineScope.() -> Any?
                val work = WorkItem(block, result, mode, scope.coroutineContext)
                val queue = executor.workQueue
                // offer does not suspend. A closed channel rethrows its cause, or
                // ClosedSendChannelException when there is no cause, and a FailedResult makes
                // check throw IllegalStateException.
                val sent = (queue.first as MessageChannel).offer(work)
                if (sent is ClosedResult) {
                    throw sent.cause ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(sent !is FailedResult)
                // Only the first pending item starts the draining coroutine.
                if (((queue.second as Ref.ObjectRef<*>).element as AtomicInteger).getAndIncrement() == 0) {
                    // For example, a counter at 0 reads 0 here and starts DrainTask in the queue's
                    // third component scope, while a concurrent caller then reads 1 and only
                    // enqueues.
                    CoroutineStarters.startTask(queue.third as CoroutineScope, block = DrainTask(queue, null))
                }
                // Suspends until whoever runs the WorkItem completes result; an exceptional
                // completion is rethrown from await.
                return result.await()
            }
            6 -> {
                // Cases 6 and 7 both get the processor from owner and suspend on the deferred it
                // returns, differing only in submitAll versus submit.
                val pending = (owner as RequestOwner).processor()
                    .submitAll(argument as List<*>, target as BatchOptions)
                return (pending as CompletableDeferred<*>).await()
            }
            7 -> {
                val pending = (owner as RequestOwner).processor()
                    .submit(argument as RequestSpec, target as Map<*, *>)
                return (pending as CompletableDeferred<*>).await()
            }
            8 -> {
                val buffer = target as BufferedFlow
                val command = receiver as CollectCommand
                // Ordinal 0 collects the source into the buffer, 1 does nothing, 2 recomputes
                // bounds under the buffer's monitor, and any other ordinal throws.
                when (command.ordinal) {
                    0 -> (argument as SourceFlow).collect(buffer)
                    1 -> {}
                    2 -> synchronized(buffer) {
                        // The first and third arguments are both startIndex plus offset, and the
                        // fourth adds length; startIndex 10, offset 2 and length 3 give 12, floor,
                        // 12, 15.
                        buffer.updateBounds(
                            buffer.startIndex() + buffer.offset,
                            buffer.floor,
                            buffer.startIndex() + buffer.offset,
                            buffer.startIndex() + buffer.offset + buffer.length,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            9 -> {
                val callback = target as CompletionCallback
                val scope = receiver as CoroutineScope
                // CancellationException is caught before Throwable, so cancellation reaches
                // onCancelled rather than onFailure; an exception thrown by onSuccess also lands
                // in these handlers.
                try {
                    val block = argument as suspend CoroutineScope.() -> Any?
                    val value = block.invoke(scope)
                    callback.onSuccess(value)
                } catch (e: CancellationException) {
                    callback.onCancelled()
                } catch (e: Throwable) {
                    callback.onFailure(e)
                }
                return Unit
            }
            10 -> {
                val notifier = target as ChangeNotifier
                val names = argument as Array<String>
                // setOf drops duplicate names before they are emitted and matched.
                val changed = setOf(*names)
                notifier.changes.emit(changed)
                val registry = notifier.registry
                // The observer list is copied under the lock, so observers are called without
                // holding it, and changes to the registry during the loop do not affect this pass.
                val entries = registry.lock.withLock { registry.observers.values.toList() }
                for (entry in entries) {
                    val observer = entry.observer
                    if (observer !is DetachedObserver) {
                        var matched: Set<String> = emptySet()
                        val entryNames = entry.names
                        // No names never match. One name reuses singleNameSet if any changed name
                        // matches. Otherwise each changed name adds at most one entry name, the
                        // first in entry order that NameMatcher accepts.
                        when (entryNames.size) {
                            0 -> {}
                            1 -> if (changed.any { NameMatcher.matches(it, entryNames[0]) }) {
                                matched = entry.singleNameSet
                            }
                            else -> matched = buildSet {
                                for (name in changed) {
                                    for (entryName in entryNames) {
                                        if (NameMatcher.matches(entryName, name)) {
                                            add(entryName)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // Observers with nothing matched are not notified.
                        if (matched.isNotEmpty()) {
                            entry.observer.onChanged(matched)
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val isFirst = target as Ref.BooleanRef
                val source = argument as CameraPresenceSource
                val cameras = receiver as List<*>
                Log.d("PipePresenceSrc", "Flow emitted new camera set: " + cameras.joinToString())
                // The monitoring flag is checked on every emission, so lists that arrive after
                // monitoring stops are logged and dropped.
                if (!source.monitoring.get()) {
                    Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                } else if (!isFirst.element) {
                    source.publishCameras(cameras, null)
                } else {
                    Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                    TaskAwaiter.await(source.refreshQuery())
                    isFirst.element = false
                }
                return Unit
            }
            12 -> return pruneQueue(receiver as CoroutineScope)
            13 -> {
                val scope = receiver as CoroutineScope
                val result = argument as CompletableDeferred<Any?>
                val block = target as suspend CoroutineScope.() -> Any?
                val outcome = runCatching { block.invoke(scope) }
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    result.complete(outcome.getOrNull())
                } else {
                    result.completeExceptionally(error)
                }
                return Unit
            }
            14 -> {
                val queue = target as RequestQueue
                val lock = queue.lock
                // The release in finally runs even if poll throws, so the lock is not left held.
                lock.acquire()
                try {
                    // Drops every pending entry.
                    while (!queue.pending.isEmpty()) {
                        queue.pending.poll()
                    }
                } finally {
                    lock.release(null)
                }
                return Unit
            }
            15 -> return awaitActivityResult(receiver as ProducerChannel)
            else -> {
                val initializer = owner as CameraInitializer
                // A fresh deferred is set before initialize and completed only after it returns
                // normally; if initialize throws, that deferred stays incomplete.
                initializer.completion = CompletableDeferred<Any?>()
                initializer.initialize(argument as Context, target as InitOptions)
                initializer.completion?.complete(Unit)
                return Unit
            }
        }
    }

    /**
     * Each pass selects on either a new message from the queue channel or the join of the current
     * processing job. Afterwards, if items are buffered and no job is recorded, the head item is
     * started as a ProcessTask. The loop ends when the scope is inactive, on cancellation, on any
     * other exception, or when a newly started job is already cancelled.
     */
    private suspend fun pruneQueue(scope: CoroutineScope): Any? {
        val queue = target as ProcessingQueue
        val buffer = queue.buffer as ArrayDeque<Any?>
        val processingJob = Ref.ObjectRef<Any?>()
        var exception: Throwable? = null

        while (scope.isActive) {
            try {
                val selector = ClauseSelector(coroutineContext)
                selector.onClause((queue.channel as MessageChannel).receiveClause(), ReceiveHandler(queue, null, 8))
                val job = processingJob.element as JobHandle?
                if (job != null) {
                    // The join clause is added only while a job is recorded; otherwise the select
                    // waits on the channel alone.
                    selector.onClause(job.joinClause(), JoinHandler(processingJob, null, 2))
                }
                ClauseSelector.awaitSelection(selector)
            } catch (e: CancellationException) {
                Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                break
            } catch (e: Throwable) {
                Log.e("CXCP", "Encountered exception during processing", e)
                exception = e
                break
            }

            if (!buffer.isEmpty() && processingJob.element == null) {
                val next = buffer.first()
                val job = CoroutineStarters.startJob(scope, block = ProcessTask(queue, next, null, 14))
                // removeFirst comes after this check, so an item whose job was cancelled stays in
                // the buffer.
                if (job.isCancelled) {
                    Log.i("CXCP", "Unable to process $next due to Job cancellation")
                    break
                }
                buffer.removeFirst()
                processingJob.element = job
            }
        }

        // finish runs on every exit from the loop, and receives the caught exception or null.
        queue.finish(exception)

        if (exception != null) {
            throw exception
        }
        return null
    }

    /**
     * Registers the listener for the target activity with a DirectExecutor, then suspends in
     * awaitClosing with an UnregisterAction built from the same tracker and listener.
     */
    private suspend fun awaitActivityResult(producer: ProducerChannel): Any {
        val tracker = argument as LayoutTracker
        val listener = ForwardingListener(producer, 3)
        (tracker.backend as LayoutBackend).register(target as Activity, DirectExecutor(2), listener)
        val unregister = UnregisterAction(tracker, listener, 3)
        ProducerScopes.awaitClosing(producer, unregister)
        return Unit
    }
}

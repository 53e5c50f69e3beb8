package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Utility class for working with continuations in the Kotlin coroutines library.
 */
public abstract class ContinuationUtils {

    /**
     * Wraps the given continuation, choosing the wrapper by whether its context is empty.
     */
    public static final CoroutineBlock wrapContinuation(Continuation frame) {
        // The empty context is compared by identity, so only EmptyCoroutineContext.INSTANCE takes
        // the plain path.
        CoroutineContext context = frame.getContext();
        // The plain shell is used when the context is empty, so no context is carried; any other
        // context is kept in the wrapper.
        return context == EmptyCoroutineContext.INSTANCE ? new PlainContinuationShell(frame) : new ContextContinuationShell(context, frame);
    }

    /**
     * Creates an unintercepted coroutine continuation that will resume at the specified function.
     */
    public static final <T> Continuation<Unit> createCoroutineUnintercepted(Function1 func, Continuation<? super T> continuation) {
        // Blocks that can create their own continuation do so directly, with no shell around them.
        if (func instanceof CoroutineBlock) {
            return ((CoroutineBlock) func).create(continuation);
        }
        CoroutineContext context = continuation.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new PlainBlockStart(func, continuation);
        }
        return new ContextBlockStart(continuation, context, func);
    }

    /**
     * Returns the intercepted continuation when one is available, else the continuation itself.
     */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // Any other continuation type, or a null result from intercepted(), returns the input
        // unchanged.
        InterceptableContinuation continuationImpl = continuation instanceof InterceptableContinuation ? (InterceptableContinuation) continuation : null;
        if (continuationImpl != null) {
            Continuation<T> intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return (Continuation<T>) continuation;
    }

    /**
     * Wraps a function with a continuation.
     */
    public static final <T> Object wrapWithContinuationImpl(Function1 func, Continuation<? super T> continuation) {
        // The arity check runs after wrapping but before invoke, so a function of the wrong shape
        // fails before it runs.
        Continuation interceptedContinuation = ContinuationUtils.wrapContinuation(continuation);
        // The 1 counts the continuation as the only argument.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(func, 1);
        return func.invoke(interceptedContinuation);
    }

    /**
     * Wraps a function with a continuation.
     */
    public static <R, T> Object wrapWithContinuationImpl(Function2 suspendAction, R receiver, Continuation<? super T> continuation) {
        Continuation interceptedContinuation = ContinuationUtils.wrapContinuation(continuation);
        // The 2 counts the receiver plus the continuation.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendAction, 2);
        return suspendAction.invoke(receiver, interceptedContinuation);
    }

    /**
     * Wraps a function with a continuation.
     */
    public static final <R, P, T> Object wrapWithContinuationImpl(Function3 action, R r, P p, Continuation<? super T> continuation) {
        Continuation interceptedContinuation = ContinuationUtils.wrapContinuation(continuation);
        // The 3 counts r, p and the continuation.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(action, 3);
        return action.invoke(r, p, interceptedContinuation);
    }

    /**
     * Creates an unintercepted coroutine continuation that will resume at the specified function.
     */
    public static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2 suspendAction, R receiver, Continuation<? super T> continuation) {
        // Same dispatch as the single-argument form, but the receiver is passed through to
        // whichever start object is built.
        if (suspendAction instanceof CoroutineBlock) {
            return ((CoroutineBlock) suspendAction).create(receiver, continuation);
        }
        CoroutineContext context = continuation.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new PlainReceiverBlockStart(suspendAction, receiver, continuation);
        }
        return new ContextReceiverBlockStart(continuation, context, suspendAction, receiver);
    }
}

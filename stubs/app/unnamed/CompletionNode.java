// Stand-in for the coroutine library's job completion handler node (kotlinx JobNode), as CancelOnCompletion extends it.
package unnamed;

public abstract class CompletionNode {
    public abstract boolean firesOnCancel();

    public abstract void onComplete(Throwable th);
}

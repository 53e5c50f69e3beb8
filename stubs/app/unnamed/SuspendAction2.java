// Stand-in for the coroutine library's two-argument suspend function type (kotlin Function2), as DataStoreUpdateLambda implements it.
package unnamed;

public interface SuspendAction2 {
    Object invoke(Object p1, Object p2);
}

// Stand-in for the two-argument suspend block type (kotlin Function2), as ContinuationUtils calls it.
package unnamed;

public interface SuspendAction {
    Object invoke(Object receiver, Object continuation);
}

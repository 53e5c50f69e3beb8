// Stand-in for the three-argument suspend block type (kotlin Function3), as ContinuationUtils calls it.
package unnamed;

public interface SuspendTriAction {
    Object invoke(Object first, Object second, Object continuation);
}

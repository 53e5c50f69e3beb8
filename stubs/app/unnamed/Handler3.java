// Stand-in for the one-argument suspend block type (kotlin Function1), as ContinuationUtils calls it.
package unnamed;

public interface Handler3 {
    Object invoke(Object continuation);
}

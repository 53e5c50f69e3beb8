// Stand-in for the coroutine library's select instance (kotlinx SelectInstance), as CancelOnCompletion calls it.
package unnamed;

public interface SelectTarget {
    boolean trySelect(Object clauseObject, Object result);
}

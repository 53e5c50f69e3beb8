// Stand-in for the coroutine library's shared-counter state of a receive loop (kotlinx internal), as DataStoreUpdateLambda reads it.
package unnamed;

public class SharedCounterHolder {
    public Object counter;
    public Object scope;
    public Object action;
    public Object source;
}

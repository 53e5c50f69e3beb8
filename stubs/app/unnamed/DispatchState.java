// Stand-in for the dispatch state holding the event channel and a buffer (CallbackAdapter casts both).
package unnamed;

public class DispatchState {
    public Object channel;
    public Object buffer;
}

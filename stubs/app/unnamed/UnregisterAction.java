// Stand-in for the window library's action that unregisters a layout listener.
package unnamed;

public final class UnregisterAction {
    public UnregisterAction(LayoutTracker tracker, ForwardingListener listener, int variant) {
    }
}

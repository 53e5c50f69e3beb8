// Stand-in for the owner whose receiver DispatchTask dispatches to.
package unnamed;

public class DispatchOwner {
    public Receiver receiver;

    public interface Receiver {
        void dispatch(int what, Object argument);
    }
}

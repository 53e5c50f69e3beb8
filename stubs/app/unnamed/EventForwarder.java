// Stand-in for the forwarder that sends events into a DispatchState's channel.
package unnamed;

public class EventForwarder {
    public DispatchState state;
}

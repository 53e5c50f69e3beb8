// Stand-in for the event type that the fragments pass on.
package unnamed;

public class Event {
}

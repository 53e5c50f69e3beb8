// Stand-in for the event type forwarded by CallbackAdapter (nothing is called on it).
package unnamed;

public class Event {
}

// Stand-in for the event transport's backend interface.
package unnamed;

public interface TransportBackend {
}

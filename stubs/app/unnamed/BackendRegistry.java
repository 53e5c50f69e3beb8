// Stand-in for the event transport's backend registry.
package unnamed;

public interface BackendRegistry {
    TransportBackend get(String name);
}

// Stand-in for a camera graph id, with the shared counter used to number graphs.
package unnamed;

public final class GraphId {
    public static final IdCounter counter = new IdCounter();

    public GraphId(String name) {
    }
}

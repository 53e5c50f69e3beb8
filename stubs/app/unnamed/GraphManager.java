// Stand-in for the camera graph manager, as CallbackAdapter locks it and creates graphs.
package unnamed;

public abstract class GraphManager {
    public final Object lock = new Object();
    public boolean closed;

    public abstract GraphInstance createGraph(GraphConfig config, GraphId id);
}

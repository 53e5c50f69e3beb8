// Stand-in for the camera graph factory (CameraPipe) holding its GraphManager.
package unnamed;

public class GraphCreator {
    public GraphManager manager;
}

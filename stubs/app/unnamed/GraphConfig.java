// Stand-in for a camera graph configuration (CameraGraph.Config), passed through unread.
package unnamed;

public class GraphConfig {
}

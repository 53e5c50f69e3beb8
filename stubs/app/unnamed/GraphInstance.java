// Stand-in for a created camera graph (nothing is called on it here).
package unnamed;

public class GraphInstance {
}

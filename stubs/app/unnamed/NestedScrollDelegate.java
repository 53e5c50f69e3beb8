// Stand-in for the checker library's result store that a checker is built with.
package unnamed;

public class NestedScrollDelegate {
}

// Stand-in for the source type of the app's bundled task constructors (CommandTask ignores it).
package unnamed;

public interface TaskSource {
}

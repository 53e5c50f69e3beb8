// Stand-in for the owner type of the app's bundled task constructors (CommandTask ignores it).
package unnamed;

public interface TaskOwner {
}

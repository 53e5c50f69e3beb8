// Stand-in for the source whose completion CallbackAdapter watches (only passed to its constructor).
package unnamed;

public interface HandleSource {
}

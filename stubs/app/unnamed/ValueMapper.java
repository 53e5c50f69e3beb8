// Stand-in for the app's bundled one-argument function interface, as KeyCodecDispatcher implements it.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}

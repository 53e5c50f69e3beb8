// Stand-in for the app's bundled insertion-ordered map (Gson's LinkedTreeMap), as KeyCodecDispatcher constructs it.
package unnamed;

public final class OrderedContainer {
    public OrderedContainer(boolean allowNullValues) {
    }
}

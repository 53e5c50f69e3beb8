// Stand-in for the camera library's flow collector that forwards entries to a callback.
package unnamed;

public final class EntryCollector {
    public EntryCollector(String id, EntryCallback callback, int variant) {
    }
}

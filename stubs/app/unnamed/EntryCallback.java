// Stand-in for the callback that the camera fragment hands to an entry collector.
package unnamed;

public interface EntryCallback {
}

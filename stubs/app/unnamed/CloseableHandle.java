// Stand-in for the closeable resource behind DataStoreHolder's lazy value.
package unnamed;

public interface CloseableHandle {
    void close();
}

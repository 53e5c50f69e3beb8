// Stand-in for the event store's work that records an upload's outcome.
package unnamed;

public final class UploadFinishCallback {
    public UploadFinishCallback(EventUploader uploader, BackendResponse response, Iterable events, TransportContext context, int attempt) {
    }
}

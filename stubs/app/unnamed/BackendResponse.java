// Stand-in for the event transport's backend response (status and next-request delay).
package unnamed;

public final class BackendResponse {
    public final ResponseStatus status;
    public final long nextRequestMillis;

    public BackendResponse(ResponseStatus status, long nextRequestMillis) {
        this.status = status;
        this.nextRequestMillis = nextRequestMillis;
    }
}

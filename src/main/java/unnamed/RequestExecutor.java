/*
 * Error listener that, on a request error, rebuilds a request for its owner and applies it again.
 * It uses the two strings, the options and the two stream specs captured at construction, then
 * notifies the owner's observers. Nothing happens when the owner has no attachment.
 */
package unnamed;

import java.util.HashSet;

public final class RequestExecutor implements RequestErrorListener {
    public final ExcludedCodecB owner;
    public final String first;
    public final String second;
    public final CaptureOptions options;
    public final StreamSpec primarySpec;
    public final StreamSpec secondarySpec;

    public RequestExecutor(ExcludedCodecB owner, String first, String second, CaptureOptions options, StreamSpec shared, StreamSpec shared2) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.options = options;
        this.primarySpec = shared;
        this.secondarySpec = shared2;
    }

    @Override
    public final void onError(Request request, RequestError error) {
        ExcludedCodecB codecB = this.owner;
        if (codecB.getAttachment() != null) {
            // Reset runs before the new request is built and applied, and notifyReset runs only
            // after the request has been applied.
            codecB.reset();
            codecB.applyRequest(codecB.buildRequest(this.first, this.second, this.options, this.primarySpec, this.secondarySpec));
            codecB.notifyReset();
            ObserverSet observerSet = codecB.observers;
            // The getClass call only forces a NullPointerException when observers is null.
            // ThreadCheck.verify then runs before any observer is dispatched.
            observerSet.getClass();
            ThreadCheck.verify();
            for (StateObserver observer : (HashSet<StateObserver>) observerSet.members) {
                observerSet.dispatchTo(observer);
            }
        }
    }
}

/*
 * Error listener that, while the owning use case still has an attachment, rebuilds its request
 * from the stored ids, options and stream specs, applies it again, and then notifies the
 * observers.
 */
package unnamed;

import java.util.HashSet;

public final class RequestExecutor implements RequestErrorListener {
    public final CameraUseCase owner;
    public final String first;
    public final String second;
    public final CaptureOptions options;
    public final StreamSpec primarySpec;
    public final StreamSpec secondarySpec;

    public RequestExecutor(CameraUseCase owner, String first, String second, CaptureOptions options, StreamSpec primarySpec, StreamSpec secondarySpec) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.options = options;
        this.primarySpec = primarySpec;
        this.secondarySpec = secondarySpec;
    }

    @Override
    public final void onError(Request request, RequestError error) {
        // When the owner is detached the error is a no-op, and neither the request nor the error
        // is ever read.
        if (owner.getAttachment() != null) {
            owner.reset();
            owner.applyRequest(owner.buildRequest(this.first, this.second, this.options, this.primarySpec, this.secondarySpec));
            owner.notifyReset();
            ObserverSet observerSet = owner.observers;
            // Throws NullPointerException if observers is null, which happens before the thread
            // check and before any dispatch.
            observerSet.getClass();
            ThreadCheck.verify();
            for (StateObserver observer : (HashSet<StateObserver>) observerSet.members) {
                observerSet.dispatchTo(observer);
            }
        }
    }
}

/*
 * Completion callback that, once the watched job finishes, tries to select the stored job on its
 * select target with Unit and ignores any failure cause.
 */
package unnamed;

import kotlin.Unit;

public final class CancelOnCompletion extends CompletionNode {
    public final JobHandle job;
    public final SelectTarget target;
    public CancelOnCompletion(JobHandle job, SelectTarget target) {
        this.job = job;
        this.target = target;
    }
    @Override
    public final boolean firesOnCancel() {
        return false;
    }
    @Override
    public final void onComplete(Throwable th) {
        target.trySelect(job, Unit.INSTANCE);
    }
}

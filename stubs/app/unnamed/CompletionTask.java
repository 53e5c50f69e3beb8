// Stand-in for a task that is itself a CompletionTarget (CallbackAdapter casts to it).
package unnamed;

public abstract class CompletionTask implements CompletionTarget {
}

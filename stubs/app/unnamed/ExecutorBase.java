// Stand-in for the task executor base class (androidx TaskExecutor), as HandlerExecutor extends it.
package unnamed;

public abstract class ExecutorBase {
}

// Stand-in for the use case state observer (camera UseCase.StateChangeCallback), as RequestExecutor names it.
package unnamed;

public interface StateObserver {
}

// Stand-in for the executor's execution-mode type.
package unnamed;

public interface ExecutionMode {
}

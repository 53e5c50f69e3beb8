// Stand-in for the coroutine library's job handle (kotlinx Job), as the fragments call it.
package unnamed;

public interface JobHandle {
}

// Stand-in for the coroutine library's sharing command enum (kotlinx SharingCommand); the fragments use only its ordinal.
package unnamed;

public enum CollectCommand {
}

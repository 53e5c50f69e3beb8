// Stand-in for the coroutine library's marker symbol (kotlinx Symbol), as PairUtil builds it.
package unnamed;

public final class StateToken {
    public StateToken(String name, byte kind) {
    }
}

// Stand-in for the pair type (kotlin.Pair as compiled into the app), as PairUtil builds it.
package unnamed;

public final class ValuePair {
    public ValuePair(Object first, Object second) {
    }
}

/*
 * Holds a shared resume StateToken and a helper wrapping two values in a Kotlin Pair.
 */
package unnamed;

import kotlin.Pair;

public abstract class PairUtil {
    public static final StateToken resumeToken = new StateToken("RESUME_TOKEN", (byte) 1);

    public static final Pair<Object, Object> pair(Object first, Object second) {
        return new Pair<>(first, second);
    }
}

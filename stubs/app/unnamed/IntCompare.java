// Stand-in for the null-safe equality helper (kotlin Intrinsics.areEqual), as KeyedList calls it.
package unnamed;

import java.util.Objects;

public final class IntCompare {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

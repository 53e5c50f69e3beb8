// Stand-in for the app's bundled null-safe equality helper (kotlin.jvm.internal.Intrinsics.areEqual).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsEquality {
    private ObjectsEquality() {
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

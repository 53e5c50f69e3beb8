// Stand-in for kotlin-stdlib's collections facade (listOf) as compiled into the app.
package unnamed;

import java.util.List;

public final class pr {
    public static List<String> e(String[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}

// Stand-in for kotlin-stdlib's empty list as compiled into the app.
package unnamed;

import java.util.List;

public final class c50 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();
}

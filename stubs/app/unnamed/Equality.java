// Stand-in for the app's bundled kotlin.text startsWith helper; hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class Equality {
    private Equality() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}

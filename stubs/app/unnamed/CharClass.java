// Stand-in for the app's bundled kotlin.text character-class helper; hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.CharsKt;

public final class CharClass {
    private CharClass() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}

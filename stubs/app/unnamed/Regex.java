// Stand-in for the app's bundled regular-expression wrapper (kotlin.text.Regex): the compiled pattern only.
package unnamed;

import java.util.regex.Pattern;

public final class Regex {
    public final Pattern pattern;

    public Regex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}

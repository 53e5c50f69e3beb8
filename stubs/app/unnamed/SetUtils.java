// Stand-in for the bundled collection helper (kotlin's contains), as CallbackAdapter calls it.
package unnamed;

import java.util.List;

public final class SetUtils {
    public static boolean contains(List list, Object value) {
        return list.contains(value);
    }
}

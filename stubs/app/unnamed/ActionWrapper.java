// Stand-in for the accessibility action wrapper (androidx AccessibilityActionCompat), as AccessibilityDelegateWrapper calls it.
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.function.BiPredicate;

public class ActionWrapper {
    public Object action;
    /** What performing the action does; true when it was handled. None performs nothing. */
    public BiPredicate<View, Bundle> command;

    public boolean perform(View view, Bundle arguments) {
        return command != null && command.test(view, arguments);
    }
}

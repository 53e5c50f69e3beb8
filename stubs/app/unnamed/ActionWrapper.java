// Stand-in for the accessibility action wrapper (androidx AccessibilityActionCompat), as AccessibilityDelegateWrapper calls it.
package unnamed;

public class ActionWrapper {
    public Object action;
}

// Stand-in for the platform delegate that forwards to the wrapper (androidx AccessibilityDelegateAdapter), as AccessibilityDelegateWrapper calls it.
package unnamed;

public final class DelegateBridge {
    public DelegateBridge(AccessibilityDelegateWrapper wrapper) {
    }
}

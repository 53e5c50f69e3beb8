// Stand-in for the node info wrapper (androidx AccessibilityNodeInfoCompat), as AccessibilityDelegateWrapper calls it.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public AccessibilityNodeInfo info;
}

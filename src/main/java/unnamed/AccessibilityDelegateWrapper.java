/*
 * Wraps a platform View.AccessibilityDelegate: event and node-info initialization go straight to
 * it, but accessibility actions are resolved in a fixed order. performAction first tries a
 * matching action stored in the view's action tag, then asks the wrapped delegate. Only if both
 * decline, and the action is the clickable-span action with arguments, does it look up a span by
 * id in a second view tag. The span is clicked only if it still appears among the ClickableSpans
 * of the view's current accessibility text. Each wrapper builds a DelegateBridge around itself at
 * construction.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper {
    /**
     * One shared platform delegate used by the no-argument constructor, so a wrapper without its
     * own delegate gets the default platform behaviour.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final DelegateBridge bridge;
    public final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        this.bridge = new DelegateBridge(this);
    }

    public void onInitializeEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }

    public boolean performAction(View view, int action, Bundle arguments) {
        // A view with no registered actions is treated as an empty list, so the scan below finds
        // nothing and the delegate is asked directly.
        List tag = (List) view.getTag(R.id.tag_accessibility_actions);
        if (tag == null) {
            tag = Collections.EMPTY_LIST;
        }
        // Scans the registered actions; a match is performed before the delegate is asked.
        int index = 0;
        // Stops at the first ActionWrapper whose action id equals the requested one; with no
        // match, index ends equal to the list size. Example: three entries with the match at
        // position 1 leave index at 1.
        while (index < tag.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((ActionWrapper) tag.get(index)).action).getId() != action) {
            index++;
        }
        // Short-circuit order: the delegate is consulted only when no registered action matched or
        // the matching one returned false.
        boolean performed = (index < tag.size() && ((ActionWrapper) tag.get(index)).perform(view, arguments))
                || this.delegate.performAccessibilityAction(view, action, arguments);
        // When the key is absent from the arguments, the span id defaults to -1.
        return (performed || action != R.id.accessibility_action_clickable_span || arguments == null) ? performed : performClickableSpanAction(arguments.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1), view);
    }

    private boolean performClickableSpanAction(int spanId, View view) {
        WeakReference weakReference;
        SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        // Spans are held weakly, so a collected span yields null here and is then rejected by
        // isSpanStillValid.
        if (sparseArray != null && (weakReference = (WeakReference) sparseArray.get(spanId)) != null) {
            ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
            if (isSpanStillValid(clickableSpan, view)) {
                clickableSpan.onClick(view);
                return true;
            }
        }
        return false;
    }

    private boolean isSpanStillValid(ClickableSpan clickableSpan, View view) {
        if (clickableSpan != null) {
            // Checks against freshly created node info, so a span that has left the view's text is
            // not clicked; text that is not Spanned never matches.
            CharSequence text = view.createAccessibilityNodeInfo().getText();
            ClickableSpan[] clickableSpanArr = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
            for (int i = 0; clickableSpanArr != null && i < clickableSpanArr.length; i++) {
                if (clickableSpan.equals(clickableSpanArr[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}

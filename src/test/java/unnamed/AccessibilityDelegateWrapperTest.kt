package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.garronex.connect.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccessibilityDelegateWrapperTest : AppTest() {
    @Test fun performsTheRegisteredCustomAction() {
        val view = View(app)
        val custom = 0x7f0b0001
        val performedOn = mutableListOf<View>()
        view.setTag(R.id.tag_accessibility_actions, listOf(ActionWrapper().apply {
            action = AccessibilityNodeInfo.AccessibilityAction(custom, "Call back")
            command = java.util.function.BiPredicate { v, _ -> performedOn.add(v) }
        }))
        assertTrue(AccessibilityDelegateWrapper().performAction(view, custom, null))
        assertEquals(listOf(view), performedOn)
    }
}

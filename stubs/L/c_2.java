// Stand-in for the accessibility-delegate-compat base; defaults go to a platform delegate.
package L;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class c_2 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void c(View h, AccessibilityEvent e) {
        a.onInitializeAccessibilityEvent(h, e);
    }

    public void d(View h, M.i_2 i) {
        a.onInitializeAccessibilityNodeInfo(h, i.a);
    }
}

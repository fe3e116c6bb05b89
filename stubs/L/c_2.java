// Stand-in for the accessibility-delegate-compat base; defaults go to a platform delegate.
package L;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class c_2 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void c(View h, AccessibilityEvent e) {
        a.onInitializeAccessibilityEvent(h, e);
    }

    public void d(View h, M.i_2 i) {
        a.onInitializeAccessibilityNodeInfo(h, i.a);
    }

    // A platform delegate forwarding to c/d, for View.setAccessibilityDelegate.
    public View.AccessibilityDelegate platform() {
        return new View.AccessibilityDelegate() {
            public void onInitializeAccessibilityEvent(View h, AccessibilityEvent e) {
                c(h, e);
            }

            public void onInitializeAccessibilityNodeInfo(View h, AccessibilityNodeInfo n) {
                d(h, new M.i_2(n));
            }
        };
    }
}

// Stand-in for the node-info-compat wrapper around a platform AccessibilityNodeInfo.
package M;

import android.view.accessibility.AccessibilityNodeInfo;

public class i_2 {
    public final AccessibilityNodeInfo a;

    public i_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    public void g(AccessibilityNodeInfo.CollectionItemInfo c) {
        a.setCollectionItemInfo(c);
    }

    public void h(CharSequence s) {
        a.setContentDescription(s);
    }
}

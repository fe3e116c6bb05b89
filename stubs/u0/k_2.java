// Stand-in for the collection-item-info factory (platform CollectionItemInfo).
package u0;

import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo;

public class k_2 {
    public static CollectionItemInfo v(boolean selected, int row, int rowSpan, int col, int colSpan) {
        return new CollectionItemInfo(row, rowSpan, col, colSpan, false, selected);
    }
}

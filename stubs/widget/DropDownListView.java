// Stand-in for appcompat's drop-down list: a ListView whose selection highlight can be hidden.
package widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context c) {
        super(c);
    }

    public void setListSelectionHidden(boolean h) {
        listSelectionHidden = h;
        invalidate();
    }
}

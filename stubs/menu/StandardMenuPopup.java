// Stand-in for appcompat's standard menu popup: one ListPopupWindow at an anchor.
package menu;

import android.content.Context;
import android.view.View;

import widget.ListPopupWindow;

public class StandardMenuPopup {
    public final ListPopupWindow popup;
    public View shownAnchorView;

    public StandardMenuPopup(Context c, View anchor) {
        popup = new ListPopupWindow(c);
        popup.anchor = shownAnchorView = anchor;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}

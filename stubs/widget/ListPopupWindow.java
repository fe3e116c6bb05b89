// Stand-in for appcompat's ListPopupWindow: a PopupWindow holding a DropDownListView, shown below its anchor.
package widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public boolean modal;
    public View anchor;
    public final PopupWindow popup;
    public final DropDownListView dropDownList;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable resizePopupRunnable = this::show;

    public ListPopupWindow(Context c) {
        popup = new PopupWindow(c);
        dropDownList = new DropDownListView(c);
        popup.setContentView(dropDownList);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    // Shows at the anchor, or moves an open popup to follow it; no anchor, nothing to show at.
    public void show() {
        if (anchor == null) {
            return;
        }
        popup.setFocusable(modal);
        if (popup.isShowing()) {
            popup.update(anchor, popup.getWidth(), popup.getHeight());
        } else {
            popup.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(resizePopupRunnable);
        popup.dismiss();
    }
}

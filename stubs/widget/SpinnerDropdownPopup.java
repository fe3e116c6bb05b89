// Stand-in for AppCompatSpinner's drop-down popup: a ListPopupWindow anchored to its spinner.
package widget;

import android.graphics.Rect;
import android.view.View;

/**
 * Spinner-anchored drop-down that, unlike AppCompatSpinner's, neither preselects the current item
 * nor follows layout changes.
 */
public class SpinnerDropdownPopup extends ListPopupWindow {
    public final View spinner;
    public final Rect visibleRect = new Rect();

    public SpinnerDropdownPopup(View s) {
        super(s.getContext());
        spinner = anchor = s;
        modal = true;
    }

    public void computeContentWidth() {
        popup.setWidth(Math.max(spinner.getWidth(), dropDownList.getMeasuredWidth()));
    }

    public void show(int textDirection, int textAlignment) {
        computeContentWidth();
        show();
        dropDownList.setTextDirection(textDirection);
        dropDownList.setTextAlignment(textAlignment);
    }
}

// Stand-in for one open level of a cascading menu: the popup window that shows it.
package menu;

import widget.ListPopupWindow;

public class CascadingMenuInfo {
    public final ListPopupWindow window;

    public CascadingMenuInfo(ListPopupWindow w) {
        window = w;
    }
}

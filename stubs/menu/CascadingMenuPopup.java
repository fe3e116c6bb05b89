// Stand-in for appcompat's cascading menu popup: a stack of open menu windows at one anchor.
package menu;

import android.view.View;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();
    public View shownAnchorView;

    public CascadingMenuPopup(View anchor) {
        shownAnchorView = anchor;
    }

    public boolean isShowing() {
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    /**
     * This closes the levels first to last, including hidden ones; appcompat closes only open
     * ones, last to first.
     */
    public void dismiss() {
        for (CascadingMenuInfo m : showingMenus) {
            m.window.dismiss();
        }
        showingMenus.clear();
    }
}

// Stand-in for the compat helper that removes a global layout listener.
package widget;

import android.view.ViewTreeObserver;

public class ViewTreeObserverCompat {
    public static void removeOnGlobalLayoutListener(ViewTreeObserver o, ViewTreeObserver.OnGlobalLayoutListener l) {
        o.removeOnGlobalLayoutListener(l);
    }
}

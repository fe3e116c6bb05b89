// Stand-in for ViewCompat.isAttachedToWindow.
package viewcompat;

import android.view.View;

public class ViewAttachHelper {
    public static boolean isAttachedToWindow(View v) {
        return v.isAttachedToWindow();
    }
}

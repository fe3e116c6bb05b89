// Stand-in for the edge-to-edge implementation: draws behind the system bars and colours them.
package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class p_2 {
    public void a(A_2 status, A_2 nav, Window window, View decor, boolean statusDark, boolean navDark) {
        // Unlike androidx.activity, this stub never sets the bars' light or dark icon appearance.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
        window.setStatusBarColor(statusDark ? status.darkScrim : status.lightScrim);
        window.setNavigationBarColor(navDark ? nav.darkScrim : nav.lightScrim);
    }
}

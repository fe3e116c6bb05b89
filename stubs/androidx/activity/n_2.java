// Stand-in for the edge-to-edge implementation for SDK 26-28: light navigation bar when not dark.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class n_2 extends p_2 {
    @Override
    public void a(A_2 s, A_2 n, Window w, View d, boolean sDark, boolean nDark) {
        super.a(s, n, w, d, sDark, nDark);
        // androidx's API 26 version also sets a light status bar.
        if (!nDark) {
            d.setSystemUiVisibility(d.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}

// Stand-in for the edge-to-edge implementation for SDK 29 and up: also no bar contrast enforcement.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class o_2 extends n_2 {
    @Override
    public void a(A_2 s, A_2 n, Window w, View d, boolean sDark, boolean nDark) {
        super.a(s, n, w, d, sDark, nDark);
        w.setStatusBarContrastEnforced(false);
        w.setNavigationBarContrastEnforced(false);
    }
}

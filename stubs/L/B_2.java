// Stand-in for the view-compat padding helpers (platform relative padding).
package L;

import android.view.View;

public class B_2 {
    public static int f(View v) {
        return v.getPaddingStart();
    }

    public static int e(View v) {
        return v.getPaddingEnd();
    }

    public static void k(View v, int s, int t, int e, int b) {
        v.setPaddingRelative(s, t, e, b);
    }
}

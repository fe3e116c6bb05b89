// Stand-in for the theme colour lookup (0 when the theme lacks the attr).
package z2;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class b_2 {
    public static int q(View v, int attr) {
        Context c = v.getContext();
        TypedValue t = new TypedValue();
        if (!c.getTheme().resolveAttribute(attr, t, true)) {
            return 0;
        }
        return t.resourceId != 0 ? c.getColor(t.resourceId) : t.data;
    }
}

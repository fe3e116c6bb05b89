// Stand-in for the drawable-compat tint helpers (platform Drawable tinting).
package D;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class b_2 {
    public static void g(Drawable d, int tint) {
        d.setTint(tint);
    }

    public static void h(Drawable d, ColorStateList t) {
        d.setTintList(t);
    }

    public static void i(Drawable d, PorterDuff.Mode m) {
        d.setTintMode(m);
    }
}

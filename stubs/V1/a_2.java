// Stand-in for the ripple colour helper: the list as given, or transparent when null.
package V1;

import android.content.res.ColorStateList;

public class a_2 {
    public static ColorStateList a(ColorStateList c) {
        return c != null ? c : ColorStateList.valueOf(0);
    }
}

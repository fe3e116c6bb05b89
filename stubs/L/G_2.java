// Stand-in for ViewCompat's insets listener setter: wraps platform insets for the compat listener.
package L;

import android.view.View;

import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.WindowInsetsCompat;

public final class G_2 {
    public static void u(View view, OnApplyWindowInsetsListener l) {
        view.setOnApplyWindowInsetsListener(l == null ? null
                : (v, insets) -> l.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).impl.platform);
    }
}

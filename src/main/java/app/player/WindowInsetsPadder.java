/*
 * Pads a view by the system bar insets and returns the insets unchanged, so the caller receives
 * them unconsumed.
 */
package app.player;

import android.view.View;

import graphics.Insets;
import textfield.WindowInsetsHandler;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.WindowInsetsCompat;

public final class WindowInsetsPadder implements OnApplyWindowInsetsListener, WindowInsetsHandler {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // 7 = status bars | navigation bars | caption bar
        Insets barsInsets = insets.impl.getInsets(7);
        v.setPadding(barsInsets.left, barsInsets.top, barsInsets.right, barsInsets.bottom);
        return insets;
    }
}

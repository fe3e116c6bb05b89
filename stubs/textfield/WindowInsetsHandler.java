// Stand-in for the Material text field's window insets handler.
package textfield;

import android.view.View;

import viewcompat.WindowInsetsCompat;

public interface WindowInsetsHandler {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}

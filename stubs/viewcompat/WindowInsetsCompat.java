// Stand-in for WindowInsetsCompat: wraps platform insets; mask bits 1 status, 2 navigation, 4 caption bar.
package viewcompat;

import android.view.WindowInsets;

import graphics.Insets;

public final class WindowInsetsCompat {
    public final Impl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        impl = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets platform;

        Impl(WindowInsets platform) {
            this.platform = platform;
        }

        /**
         * Unlike WindowInsetsCompat, this needs the API 30 WindowInsets.Type, so it fails on older
         * devices.
         */
        public Insets getInsets(int typeMask) {
            int t = 0;
            if ((typeMask & 1) != 0) {
                t |= WindowInsets.Type.statusBars();
            }
            if ((typeMask & 2) != 0) {
                t |= WindowInsets.Type.navigationBars();
            }
            if ((typeMask & 4) != 0) {
                t |= WindowInsets.Type.captionBar();
            }
            android.graphics.Insets i = platform.getInsets(t);
            return new Insets(i.left, i.top, i.right, i.bottom);
        }
    }
}

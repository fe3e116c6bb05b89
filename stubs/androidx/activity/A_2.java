// Stand-in for a system bar style: light and dark scrim colours plus a dark-mode detector.
package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class A_2 {
    public final int lightScrim, darkScrim;
    public final Function1<Resources, Boolean> detectDarkMode;

    public A_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}

// Stand-in for a system bar style: light and dark scrim colours (the dark-mode detector it takes is not kept).
package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class A_2 {
    public final int lightScrim, darkScrim;

    public A_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}

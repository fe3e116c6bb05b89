// Stand-in for the edge-to-edge helper's default dark-mode detector (night mode from Resources).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class z_2 {
    public static final Function1<Resources, Boolean> h = r -> (r.getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}

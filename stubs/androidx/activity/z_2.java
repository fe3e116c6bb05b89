// Stand-in for the edge-to-edge helper's default dark-mode detector (night mode from Resources).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class z_2 {
    public static final n2.l_2 h = r -> (((Resources) r).getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}

// Stand-in for the view-compat text direction/alignment getters.
package widget;

import android.view.View;

public class TextDirectionHelper {
    public static int getTextDirection(View v) {
        return v.getTextDirection();
    }

    public static int getTextAlignment(View v) {
        return v.getTextAlignment();
    }
}

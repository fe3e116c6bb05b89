// Stand-in for ViewCompat.performReceiveContent: hands the payload to the view, returns what it left.
package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public class ViewCompat {
    // Below 31 there is no receiver here, so nothing is consumed.
    public static Object performReceiveContent(View v, Object p) {
        if (Build.VERSION.SDK_INT >= 31 && p instanceof ContentInfo) {
            return v.performReceiveContent((ContentInfo) p);
        }
        return p;
    }
}

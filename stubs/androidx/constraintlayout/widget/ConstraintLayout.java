// Stand-in for ConstraintLayout: the panels' ViewGroup, a plain LinearLayout (no constraint solving).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context c) {
        super(c);
    }

    public ConstraintLayout(Context c, AttributeSet a) {
        super(c, a);
    }
}

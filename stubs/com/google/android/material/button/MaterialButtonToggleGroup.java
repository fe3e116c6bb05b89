// Stand-in for the Material toggle button group: a plain LinearLayout.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context c) {
        super(c);
    }

    public MaterialButtonToggleGroup(Context c, AttributeSet a) {
        super(c, a);
    }

    public boolean c(int i) {
        return getChildAt(i).getVisibility() == View.VISIBLE;
    }
}

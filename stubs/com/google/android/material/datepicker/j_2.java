// Stand-in for the date picker screen: its toggled view (i0) and Context (w()).
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class j_2 {
    public View i0;

    public j_2(View v) {
        i0 = v;
    }

    public Context w() {
        return i0.getContext();
    }
}

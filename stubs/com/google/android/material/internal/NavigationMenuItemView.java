// Stand-in for Material's navigation menu item view: D_3 checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    public boolean D_3;

    public NavigationMenuItemView(Context c) {
        super(c);
    }
}

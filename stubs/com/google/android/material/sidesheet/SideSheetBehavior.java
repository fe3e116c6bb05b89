// Stand-in for the material side sheet behaviour: its drag helper and state.
package com.google.android.material.sidesheet;

import customview.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    public int state;

    /**
     * This only stores the state; the Material behaviour also notifies its sheet callbacks of the
     * change.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}

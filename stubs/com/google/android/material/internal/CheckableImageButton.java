// Stand-in for Material's checkable image button: j checked, k checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Unlike Material's CheckableImageButton, this stub does not implement Checkable.
 */
public class CheckableImageButton extends ImageButton {
    public boolean j;
    public boolean k;

    public CheckableImageButton(Context c) {
        super(c);
    }

    public CheckableImageButton(Context c, AttributeSet a) {
        super(c, a);
    }
}

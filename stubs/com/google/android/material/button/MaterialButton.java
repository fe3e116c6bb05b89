// Stand-in for the Material button: a Button with a checked flag (u).
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean u;

    public MaterialButton(Context c) {
        super(c);
    }

    public MaterialButton(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setInternalBackground(Drawable d) {
        setBackground(d);
    }
}

// Stand-in for the shape drawable's shared state.
package X1;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class f {
    public float j;
    public ColorStateList d;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public float elevation;
    public k_2 shape;
}

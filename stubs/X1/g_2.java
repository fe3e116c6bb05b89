// Stand-in for the Material shape drawable: a rounded rect filled with the tint, then stroked.
package X1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable implements v_2 {
    public f g = new f();
    public int fill, stroke;
    private int alpha = 255;
    private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

    public g_2(k_2 s) {
        g.shape = s;
    }

    // No elevation overlay here.
    public void h(Context c) {
    }

    public void i(float e) {
        g.elevation = e;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(k_2 s) {
        g.shape = s;
        invalidateSelf();
    }

    /**
     * Here the tint is used as the fill colour and tintMode is never used in drawing.
     * MaterialShapeDrawable instead keeps a separate fill colour and applies the tint as a
     * PorterDuff colour filter.
     */
    public void setTintList(ColorStateList t) {
        g.tint = t;
        onStateChange(getState());
    }

    public void setTintMode(PorterDuff.Mode m) {
        g.tintMode = m;
        invalidateSelf();
    }

    public boolean isStateful() {
        return g.tint != null && g.tint.isStateful() || g.d != null && g.d.isStateful();
    }

    private static int at(ColorStateList l, int[] s) {
        return l == null ? 0 : l.getColorForState(s, l.getDefaultColor());
    }

    public boolean onStateChange(int[] s) {
        int a = at(g.tint, s), b = at(g.d, s);
        boolean changed = a != fill || b != stroke;
        fill = a;
        stroke = b;
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    private void paint(Canvas c, RectF r, int color) {
        float rad = g.shape == null ? 0 : g.shape.a;
        p.setColor(color);
        p.setAlpha(Color.alpha(color) * alpha / 255);
        c.drawRoundRect(r, rad, rad, p);
    }

    public void draw(Canvas c) {
        RectF r = new RectF(getBounds());
        p.setStyle(Paint.Style.FILL);
        paint(c, r, fill);
        if (g.j > 0) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(g.j);
            r.inset(g.j / 2, g.j / 2);
            paint(c, r, stroke);
        }
    }

    public void setAlpha(int a) {
        alpha = a;
        invalidateSelf();
    }

    public void setColorFilter(ColorFilter cf) {
        p.setColorFilter(cf);
        invalidateSelf();
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Builds and updates a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable, a stroke layer under an inner filled layer, and
 * its mask is rippleMask. rebuildBackground creates this stack from the public fields, and the
 * getters find layers again by index. So setShapeAppearance and updateStrokeColor only reach
 * drawables once rebuildBackground has run, and field changes take effect on the next rebuild or
 * update call.
 */
package app.button;

import L.B_2;

import X1.g_2;
import X1.k_2;
import X1.v_2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.gmail.aureo.francesca.videostopwatch.R;
import com.google.android.material.button.MaterialButton;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public k_2 shapeAppearance;

    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int cornerRadius;
    public boolean useThemeStroke = false;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public g_2 rippleMask;
    public int elevation;
    public boolean backgroundSet = false;
    public boolean checkedState;
    public boolean toggleEnabled = false;

    public RippleDrawable rippleDrawable;
    public boolean animateBackground = true;

    public MaterialButtonHelper(MaterialButton button, k_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Picks the layer by count: exactly two layers gives layer 1, three or more gives layer 2. It
     * returns null before a background exists or when there is at most one layer.
     */
    public v_2 getRippleLayer() {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }

        if (rippleDrawable.getNumberOfLayers() > 2) {
            return (v_2) rippleDrawable.getDrawable(2);
        }
        return (v_2) rippleDrawable.getDrawable(1);
    }

    /**
     * Unwraps layer 0, the InsetDrawable, to reach the LayerDrawable built in rebuildBackground.
     * true gives its layer 0, the stroke drawable, and false gives layer 1, the inner drawable.
     * The result is null until rippleDrawable exists.
     */
    public g_2 getShapeDrawable(boolean forceStroke) {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        LayerDrawable layerDrawable =
                ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable());
        return (g_2) layerDrawable.getDrawable(forceStroke ? 0 : 1);
    }

    /**
     * Stores the model so a later rebuild uses it, and pushes it to whichever of the three
     * drawables already exist.
     */
    public void setShapeAppearance(k_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleLayer() != null) {
            getRippleLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Swaps the top and bottom insets and shifts the button's padding by the difference, so
     * content keeps its distance from the inset edge: padding top 20 with old inset 6 and new
     * inset 10 becomes 24.
     */
    public void updatePadding(int top, int bottom) {
        int paddingStart = B_2.f(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = B_2.e(button);
        int paddingBottom = button.getPaddingBottom();
        int prevInsetTop = insetTop;
        int prevInsetBottom = insetBottom;
        // Insets are stored before the rebuild because rebuildBackground reads them into the new
        // InsetDrawable. With backgroundSet true the background is left alone and only the padding
        // moves.
        insetBottom = bottom;
        insetTop = top;
        if (!backgroundSet) {
            rebuildBackground();
        }
        B_2.k(button, paddingStart, paddingTop + top - prevInsetTop, paddingEnd, paddingBottom + bottom - prevInsetBottom);
    }

    /**
     * Creates a fresh stack on every call, replacing the previous rippleDrawable. The drawables
     * built here are the ones the getters and updateStrokeColor work on.
     */
    public void rebuildBackground() {
        g_2 innerDrawable = new g_2(shapeAppearance);
        innerDrawable.h(button.getContext());
        D.b_2.h(innerDrawable, backgroundTint);

        if (backgroundTintMode != null) {
            D.b_2.i(innerDrawable, backgroundTintMode);
        }
        // Stroke width and colour are kept in the drawable's shared state
        innerDrawable.g.j = strokeWidth;
        innerDrawable.invalidateSelf();
        X1.f innerState = innerDrawable.g;
        // The state-change call runs only when the stroke colour reference differs, and it makes
        // the drawable re-evaluate its colours for the current view state.
        if (innerState.d != strokeColor) {
            innerState.d = strokeColor;
            innerDrawable.onStateChange(innerDrawable.getState());
        }

        g_2 strokeDrawable = new g_2(shapeAppearance);
        // The stroke layer has a zero tint and draws only a stroke. The stroke is coloured from
        // the strokeSurfaceColor theme attribute when useThemeStroke is set and is transparent
        // otherwise.
        strokeDrawable.setTint(0);
        int surfaceStrokeColor = useThemeStroke ? z2.b_2.q(button, R.attr.strokeSurfaceColor) : Color.TRANSPARENT;
        strokeDrawable.g.j = strokeWidth;
        strokeDrawable.invalidateSelf();
        ColorStateList surfaceStrokeList = ColorStateList.valueOf(surfaceStrokeColor);
        X1.f strokeState = strokeDrawable.g;
        if (strokeState.d != surfaceStrokeList) {
            strokeState.d = surfaceStrokeList;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }

        D.b_2.g(rippleMask = new g_2(shapeAppearance), Color.WHITE);
        ColorStateList rippleColorStateList = V1.a_2.a(rippleColor);
        Drawable[] layers = new Drawable[] {strokeDrawable, innerDrawable};
        rippleDrawable = new RippleDrawable(rippleColorStateList,
                new InsetDrawable(new LayerDrawable(layers), insetLeft, insetTop, insetRight, insetBottom),
                rippleMask);

        button.setInternalBackground(rippleDrawable);
        // Elevation and drawable state go to the inner layer only after rippleDrawable is assigned
        // and installed, because getShapeDrawable reads it.
        g_2 materialDrawable = getShapeDrawable(false);
        if (materialDrawable != null) {
            materialDrawable.i(elevation);
            materialDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth and the stroke colours to the existing layers without rebuilding. The
     * outer layer is updated only when the inner one exists, and nothing happens before
     * rebuildBackground.
     */
    public void updateStrokeColor() {
        g_2 materialDrawableInner = getShapeDrawable(false);
        g_2 materialDrawableOuter = getShapeDrawable(true);
        if (materialDrawableInner != null) {
            materialDrawableInner.g.j = strokeWidth;
            materialDrawableInner.invalidateSelf();
            X1.f innerState = materialDrawableInner.g;
            if (innerState.d != strokeColor) {
                innerState.d = strokeColor;
                materialDrawableInner.onStateChange(materialDrawableInner.getState());
            }
            if (materialDrawableOuter != null) {
                int surfaceStrokeColor =
                        useThemeStroke ? z2.b_2.q(button, R.attr.strokeSurfaceColor) : Color.TRANSPARENT;
                materialDrawableOuter.g.j = strokeWidth;
                materialDrawableOuter.invalidateSelf();
                ColorStateList surfaceStrokeList = ColorStateList.valueOf(surfaceStrokeColor);
                X1.f outerState = materialDrawableOuter.g;
                if (outerState.d != surfaceStrokeList) {
                    outerState.d = surfaceStrokeList;
                    materialDrawableOuter.onStateChange(materialDrawableOuter.getState());
                }
            }
        }
    }
}

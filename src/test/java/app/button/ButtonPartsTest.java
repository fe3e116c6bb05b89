/*
 * Robolectric tests for a button helper's layered background, a comparator that orders
 * toggle-group buttons, parcelling of a toggle saved state and the node info written by
 * ToggleAccessibilityDelegate. Each test builds real views on the application context and checks
 * the drawable tree, list order or node fields that result.
 */
package app.button;

import static android.graphics.Color.*;
import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.drawable.*;
import android.view.*;
import android.view.accessibility.*;
import com.google.android.material.button.*;
import com.google.android.material.internal.*;
import java.util.*;
import X1.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ButtonPartsTest {
    final android.content.Context c = RuntimeEnvironment.getApplication();

    @Test
    public void helperBackground() {
        // The button is built on the app theme, since the helper reads the stroke colour it uses
        // from the theme.
        var b = new MaterialButton(new ContextThemeWrapper(c, com.gmail.aureo.francesca.videostopwatch.R.style.AppTheme));
        var h = new MaterialButtonHelper(b, new k_2());
        h.updateStrokeColor();
        h.strokeWidth = 2;
        h.strokeColor = ColorStateList.valueOf(BLUE);
        h.useThemeStroke = true;
        h.insetTop = 4;
        // The rebuilt background is a RippleDrawable whose first layer is an InsetDrawable around
        // a two-layer LayerDrawable. The lines that follow unwrap it in that order.
        h.rebuildBackground();
        var r = (RippleDrawable) b.getBackground();
        var l = (LayerDrawable) ((InsetDrawable) r.getDrawable(0)).getDrawable();
        g_2 s = (g_2) l.getDrawable(0), in = (g_2) l.getDrawable(1);
        assertSame(h.rippleMask, r.findDrawableByLayerId(android.R.id.mask));
        // With useThemeStroke set, the outer layer takes the theme's stroke and no fill, while the
        // inner layer takes the chosen BLUE.
        assertTrue(s.fill == 0 && s.stroke == 0xFF79747E && in.stroke == BLUE);
        var k = new k_2();
        h.setShapeAppearance(k);
        // One setShapeAppearance call reaches both layers and the ripple mask, and all three share
        // the same object.
        assertTrue(s.g.shape == k && in.g.shape == k && h.rippleMask.g.shape == k);
        h.strokeWidth = 5;
        h.strokeColor = ColorStateList.valueOf(RED);
        h.updateStrokeColor();
        assertTrue(in.stroke == RED && in.g.j == 5 && s.g.j == 5);
        b.setPadding(0, 20, 0, 30);
        h.updatePadding(6, 8);
        var p = new android.graphics.Rect();
        b.getBackground().getPadding(p);
        // The expected 22 and 38 match 20 + 6 − 4 and 30 + 8: the earlier top inset of 4 is
        // swapped for 6, and 8 is added at the bottom.
        assertTrue(p.top == 6 && p.bottom == 8 && b.getPaddingTop() == 22 && b.getPaddingBottom() == 38);
    }

    @Test
    public void comparatorOrder() {
        var g = new MaterialButtonToggleGroup(c);
        var m = new MaterialButton[5];
        for (int i = 0; i < 5; i++) {
            m[i] = new MaterialButton(c);
            if (i < 4) g.addView(m[i]);
        }
        m[0].u = true;
        m[1].setPressed(true);
        var l = Arrays.asList(m[0], m[1], m[3], m[2], m[4]);
        l.sort(new ButtonOrderComparator(g));
        assertEquals(Arrays.asList(m[4], m[2], m[3], m[1], m[0]), l);
    }

    @Test
    public void savedStateKeepsChecked() {
        var s = new ToggleSavedState(AbsSavedState.EMPTY_STATE);
        s.checked = true;
        var p = android.os.Parcel.obtain();
        s.writeToParcel(p, 0);
        // The parcel is rewound so that createFromParcel reads from where writeToParcel began.
        p.setDataPosition(0);
        assertTrue(ToggleSavedState.CREATOR.createFromParcel(p).checked);
    }

    /**
     * Returns the node that the delegate of kind k was given for view v, so its fields can be read
     * afterwards.
     */
    static AccessibilityNodeInfo node(Object t, int k, View v) {
        var n = new AccessibilityNodeInfo();
        new ToggleAccessibilityDelegate(t, k).d(v, new M.i_2(n));
        return n;
    }

    @Test
    public void delegateKinds() {
        var g = new MaterialButtonToggleGroup(c);
        var gone = new MaterialButton(c);
        var b = new MaterialButton(c);
        gone.setVisibility(View.GONE);
        g.addView(new View(c));
        g.addView(gone);
        g.addView(new MaterialButton(c));
        g.addView(b);
        b.u = true;
        var i = node(g, 0, b).getCollectionItemInfo();
        // Column 1 follows from counting only visible MaterialButtons: the plain View and the GONE
        // button are skipped, so b comes after one button.
        assertTrue(i.isSelected() && i.getColumnIndex() == 1);
        // A button that is not in the group gets column index −1.
        assertEquals(-1, node(g, 0, new MaterialButton(c)).getCollectionItemInfo().getColumnIndex());
        var cb = new CheckableImageButton(c);
        cb.j = cb.k = true;
        var n = node(cb, 1, cb);
        var e = new AccessibilityEvent();
        new ToggleAccessibilityDelegate(cb, 1).c(cb, e);
        assertTrue(n.isCheckable() && n.isChecked() && e.isChecked());
        var nv = new NavigationMenuItemView(c);
        nv.D_3 = true;
        assertTrue(node(nv, 2, nv).isCheckable());
        var v = new View(c);
        var picker = new com.google.android.material.datepicker.j_2(v);
        assertEquals("Switch to text input", node(picker, 3, v).getContentDescription());
        v.setVisibility(View.GONE);
        // For kind 3, the description depends on whether v is visible.
        assertEquals("Switch to calendar input", node(picker, 3, v).getContentDescription());
    }
}

/*
 * Robolectric tests for DeferredTask, TouchListener, SpinnerListener, LayoutListener and
 * ContentCallback. Each of these classes takes an owner object and an integer kind, and each test
 * pairs one owner with its kind and asserts the state change that follows. run executes a
 * DeferredTask and then drains the main looper, so work that the task posts has finished before
 * anything is asserted.
 */
package app.player;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.*;
import android.net.Uri;
import android.view.*;
import android.view.inputmethod.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import widget.*;

@RunWith(RobolectricTestRunner.class)
public class MergedBranchesTest {
    final Context c = RuntimeEnvironment.getApplication();

    static void run(Object o, int k) {
        new DeferredTask(o, k).run();
        // Without idle, anything posted by the task would still be queued when the assertions run.
        shadowMainLooper().idle();
    }

    @Test
    public void deferredTasks() {
        run(new View(c), 1);
        assertTrue(Shadows.shadowOf(c.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        var b = new com.google.android.material.sidesheet.SideSheetBehavior();
        b.viewDragHelper = new customview.DragHelper();
        // The drag helper's target and the behaviour's state both start at 2. After kind 2 runs,
        // state must equal the tracker's targetState of 3.
        b.viewDragHelper.target = b.state = 2;
        var t = new sidesheet.SettlingTracker(b);
        t.step = new DeferredTask(t, 2);
        t.targetState = 3;
        run(t, 2);
        var ic = new textfield.ClearTextIconDelegate();
        run(ic, 3);
        var d = new textfield.DropdownMenuEndIconDelegate(new android.widget.AutoCompleteTextView(c));
        d.endIconChecked = d.dropdownPopupDirty = true;
        run(d, 4);
        assertTrue(b.state == 3 && ic.iconShown && !d.endIconChecked && !d.dropdownPopupDirty);
        // The theme is set before setup, so the activity is created with a Material theme.
        var ac = Robolectric.buildActivity(appcompat.CompatActivity.class);
        ac.get().setTheme(android.R.style.Theme_Material);
        var a = ac.setup().get();
        Menu m = Shadows.shadowOf(a).getOptionsMenu();
        m.add("x");
        run(a, 5);
        // Kind 5 leaves the options menu empty after "x" was added.
        assertEquals(0, m.size());
        run(a, 11);
        // After kind 11, the controller holds a new activity instance.
        assertNotSame(a, ac.get());
        int[] n = {0};
        var j = new androidx.activity.j_2();
        j.h = () -> n[0]++;
        run(j, 6);
        // Two runs of kind 6 raise the counter only once, as the assertion at the end of the test
        // checks.
        run(j, 6);
        var cd = new appcompat.CompatDelegate();
        run(cd, 7);
        var e = new com.google.android.material.timepicker.e_2();
        run(e, 10);
        assertTrue(n[0] == 1 && cd.panelMenuInvalidations == 1 && e.mCalls == 1);
    }

    /**
     * Loads the font URI u with the integer k, records the failure given to the callback and
     * returns its message. It also asserts that q.h is null afterwards.
     */
    String font(String u, int k) {
        Throwable[] r = {null};
        var q = new androidx.emoji2.text.q_2(c, new fontprovider.FontInfo(Uri.parse(u), k), new loader.LoaderCallback() {
            public void onLoaded(emoji.MetadataRepo m) {}
            public void onFailed(Throwable t) { r[0] = t; }
        });
        run(q, 8);
        assertNull(q.h);
        return r[0].getMessage();
    }

    @Test
    public void lifecycleAndEmojiTasks() {
        var p = new androidx.lifecycle.C_2();
        p.g = 1;
        run(p, 9);
        // With g set, kind 9 sends ON_PAUSE. With h set on the next run, it adds ON_STOP.
        assertEquals("[ON_PAUSE]", p.l.events.toString());
        p.g = 0;
        p.h = 1;
        run(p, 9);
        assertEquals("[ON_PAUSE, ON_STOP]", p.l.events.toString());
        assertTrue(p.j);
        // An empty URI fails with a message ending in the k passed in, here "(2)".
        assertTrue(font("", 2).endsWith("(2)"));
        assertEquals("Unable to open file.", font("file:///none", 0));
    }

    /**
     * Builds a touch at x and a fixed y of 10. Action 0 is down and 1 is up.
     */
    static MotionEvent ev(int a, float x) {
        return MotionEvent.obtain(0, 0, a, x, 10, 0);
    }

    @Test
    public void listenerKinds() {
        var a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        var root = new android.widget.LinearLayout(a);
        var anchor = new View(a);
        var s = new AppCompatSpinner(a);
        a.setContentView(root);
        root.addView(anchor, 100, 50);
        root.addView(s, 200, 50);
        shadowMainLooper().idle();
        ListPopupWindow w = new ListPopupWindow(a), w2 = new ListPopupWindow(a);
        w.anchor = w2.anchor = anchor;
        w.show();
        // The popup is resized to 100 pixels wide, so x 150 falls outside it and x 10 falls
        // inside.
        w.popup.update(100, 100);
        var t = new TouchListener(w, 2);
        var h = w.handler;
        var r = w.resizePopupRunnable;
        // A down outside the popup returns false and posts no resize. A down inside posts
        // resizePopupRunnable, and the up that follows removes it.
        assertFalse(t.onTouch(null, ev(0, 150)) || h.hasCallbacks(r));
        t.onTouch(null, ev(0, 10));
        assertTrue(h.hasCallbacks(r));
        t.onTouch(null, ev(1, 10));
        assertFalse(h.hasCallbacks(r));
        var ad = new adsview.AdTouchHost();
        ad.touchTracker = new com.google.android.gms.internal.ads.e5();
        assertFalse(new TouchListener(ad, 1).onTouch(null, ev(0, 10)));
        // Kind 1 returns false yet still passes the event on, so the tracker counts one touch.
        assertEquals(1, ad.touchTracker.b.count);
        w.dropDownList.listSelectionHidden = true;
        new SpinnerListener(w, 1).onItemSelected(null, null, 0, 0);
        assertFalse(w.dropDownList.listSelectionHidden);
        var sv = new androidx.appcompat.widget.SearchView(c);
        sv.suggestions.add("a");
        sv.suggestions.add("b");
        new SpinnerListener(sv, 2).onItemSelected(null, null, 1, 1);
        // Kind 2 copies the suggestion at the selected position into the query, so position 1
        // gives "b".
        assertEquals("b", sv.query);
        var cm = new CascadingMenuPopup(anchor);
        cm.showingMenus.add(new CascadingMenuInfo(w));
        cm.showingMenus.add(new CascadingMenuInfo(w2));
        var l = new LayoutListener(cm, 1);
        l.onGlobalLayout();
        // A layout pass with the anchor visible shows the second cascading menu.
        assertTrue(w2.isShowing());
        var sm = new StandardMenuPopup(a, anchor);
        sm.popup.show();
        anchor.setVisibility(View.GONE);
        l.onGlobalLayout();
        new LayoutListener(sm, 2).onGlobalLayout();
        // Once the anchor is GONE, both the cascading and the standard popups dismiss on the next
        // layout.
        assertFalse(sm.isShowing() || w.isShowing());
        var o = s.getViewTreeObserver();
        o.addOnGlobalLayoutListener(new LayoutListener(s, 3));
        o.dispatchOnGlobalLayout();
        assertTrue(s.popup.isShowing());
        s.popup.dismiss();
        o.dispatchOnGlobalLayout();
        // Kind 3 shows the spinner's popup on the first layout only. After a dismiss, a later
        // layout leaves it closed.
        assertFalse(s.popup.isShowing());
        l = new LayoutListener(s.popup, 4);
        l.onGlobalLayout();
        assertTrue(s.popup.isShowing());
        root.removeView(s);
        l.onGlobalLayout();
        // Kind 4 keeps the popup shown while the spinner is attached and dismisses it once the
        // spinner leaves the window.
        assertFalse(s.popup.isShowing());
    }

    @Test
    public void committedContent() {
        var et = new CompatEditText(c);
        ContentInfo[] got = {null};
        // The listener records each payload and returns null, so all committed content counts as
        // consumed.
        et.setOnReceiveContentListener(new String[] {"a/b"}, (v, p) -> (got[0] = p) == null ? p : null);
        var u = Uri.parse("content://x");
        var info = new support.CompatWrapper(new inputcontent.InputContentInfoCompatImpl(
                new InputContentInfo(u, new ClipDescription("", new String[] {"a/b"}))));
        var opts = new android.os.Bundle();
        opts.putInt("k", 1);
        var cb = new ContentCallback(et);
        assertTrue(cb.onCommitContent(info, 1, opts));
        var g = got[0];
        var x = g.getExtras();
        assertTrue(g.getSource() == 2 && g.getClip().getItemAt(0).getUri() == u);
        // The callback merges the caller's options with the content info under its own key, and
        // opts itself still holds one entry.
        assertTrue(x.getInt("k") == 1 && x.get("androidx.core.view.extra.INPUT_CONTENT_INFO") != null && opts.size() == 1);
        // With flags 0 and no options, the payload carries no extras and the commit still reports
        // success.
        assertTrue(cb.onCommitContent(info, 0, null) && got[0].getExtras() == null);
    }
}

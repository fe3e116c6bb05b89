/*
 * Runs MainActivity under Robolectric with a video picked through PlayerShadow. The tests call its
 * gesture listeners, switches and layout passes directly, then check view geometry, zoom, play
 * state, panel visibility, started intents, banner size, ads start-up threads and window insets.
 * JUnit makes a new instance for each test, so every test gets a freshly built activity. The
 * helpers at the bottom hold the shared assertions.
 */
package com.gmail.aureo.francesca.videostopwatch;

import static android.view.View.*;
import static android.view.WindowInsets.Type.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.view.*;
import java.util.Vector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerShadow.class)
public class ViewingJobsTest {
    /**
     * setup() takes the activity through create, start, postCreate, resume and visible before any
     * test code runs.
     */
    ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity a = ctl.get();

    @Test
    public void zoomAndPan() {
        video();
        pinch(2);
        // The fitted video is 320x180 at 0, 145, which implies a 320x470 area. Doubled to 640x360
        // and centred, left is (320-640)/2 = -160 and top is (470-360)/2 = 55.
        bounds(-160, 55, 640, 360);
        scale(a.minScale * 2);
        pinch(10);
        // A factor of 10 stops at three times the fit size, 960x540, centred at -320, -35. The
        // 0.01 below stops at the fit size itself.
        bounds(-320, -35, 960, 540);
        pinch(0.01f);
        bounds(0, 145, 320, 180);
        // onScroll distances are old minus new position, so -12, 5 moves the video 12 right and 5
        // up: 0, 145 becomes 12, 140.
        scroll(-12, 5);
        bounds(12, 140, 320, 180);
        a.drawModeSwitch.setChecked(true);
        // With draw mode on and a touch down on the canvas, the next scroll must leave the video
        // where it is.
        a.canvasView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        scroll(-12, 5);
        bounds(12, 140, 320, 180);
        click(R.id.resizeFullViewButton);
        bounds(0, 145, 320, 180);
    }

    @Test
    public void tapTogglesPanels() {
        video();
        View m = a.menuPanel, c = a.controlPanel;
        toggles(11, c, m);
        a.drawModeSwitch.setChecked(true);
        toggles(201, c, a.drawPanel, m);
        a.highlightSwitch.setChecked(true);
        // Turning highlight on must turn draw mode off and show the highlight panel.
        assertFalse(a.drawModeSwitch.isChecked());
        assertEquals(VISIBLE, a.highlightPanel.getVisibility());
        toggles(31, c, a.highlightPanel, m);
        a.colorSwitch.setChecked(true);
        toggles(211, a.drawPanel);
    }

    @Test
    public void menu() {
        video();
        a.highlightSwitch.setChecked(true);
        click(R.id.menuButton);
        assertTrue(a.menuPanel.isShown() && !a.controlPanel.isShown() && !a.highlightPanel.isShown());
        click(R.id.usermanualButton);
        Intent i = shadowOf(a).getNextStartedActivity();
        // Joining action and data string checks both in one assertion.
        assertEquals(Intent.ACTION_VIEW + a.getString(R.string.user_manual_URL), i.getAction() + i.getDataString());
        click(R.id.selectVideoButton);
        assertEquals("video/*", shadowOf(a).getNextStartedActivityForResult().intent.getType());
    }

    @Test
    public void refit() {
        video();
        pinch(2);
        // While resumed and zoomed, a relayout keeps the zoom. After pause() the next layout
        // refits instead.
        layout(240, 240);
        scale(a.minScale * 2);
        ctl.pause();
        layout(240, 240);
        // A 240-wide fit at scale 0.125 gives 240x135, so the top margin is (240-135)/2 = 52.
        fit(0.125f, 0, 52, 240, 135);
        ctl.configurationChange(a.getResources().getConfiguration());
        layout(480, 270);
        // 480x270 is exactly the 16:9 fit, so the margins are zero and the scale is 480/1920 =
        // 0.25.
        fit(0.25f, 0, 0, 480, 270);
    }

    @Test
    public void bannerRebuiltOnce() {
        video();
        ctl.pause();
        layout(800, 700);
        // A layout wider than tall builds no banner here.
        assertEquals(0, a.adContainer.getChildCount());
        layout(700, 800);
        banner(700, 71);
        pinch(2);
        layout(700, 800); // listener removed: no refit, no new banner
        banner(700, 71);
        scale(a.minScale * 2);
        RuntimeEnvironment.setQualifiers("land");
        ctl.configurationChange(a.getResources().getConfiguration());
        a.rootLayout.layout(0, 0, 300, 400);
        click(R.id.menuButton);
        assertEquals(0, a.adContainer.getChildCount());
        a.rootLayout.layout(0, 0, 400, 300);
        click(R.id.menuButton);
        banner(400, 50);
        View ad = a.adView;
        ctl.destroy();
        // The placeholder background that the stub banner sets when loading must be gone after
        // destroy().
        assertNull(ad.getBackground());
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp-xhdpi")
    public void bannerHeightBands() {
        // Each row is the layout width in px, then the expected banner width and height in dp. At
        // xhdpi, 400 px is 200 dp, and width 0 gives the 360 dp screen width.
        for (int[] k : new int[][] {{0, 360, 56}, {400, 200, 50}, {960, 480, 68}, {1200, 600, 77}, {1280, 640, 81}, {1401, 700, 87}, {2000, 1000, 90}}) {
            // banner() asserts exactly one child, so every row needs its own rebuilt banner after
            // the pause and resume.
            ctl.pause().resume();
            layout(k[0], 4000);
            banner(k[1], k[2]);
        }
    }

    @Test
    public void adsInit() throws Exception {
        var m = adsclient.MobileAdsSettingManager.getInstance();
        var told = new Vector<Thread>();
        // The reset takes the same lock that ManagerCallback uses, so the callback cannot see a
        // half-reset state. Vector lets the ads thread add to the list safely.
        synchronized (m.stateLock) {
            m.initialized = false;
            m.initializationListeners.add(s -> told.add(Thread.currentThread()));
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls for up to 200 x 10 ms = 2 s.
        for (int i = 0; i < 200 && told.isEmpty(); i++) Thread.sleep(10);
        assertEquals(1, told.size());
        assertNotSame(Thread.currentThread(), told.get(0));
        assertTrue(m.initialized && m.initializationListeners.isEmpty());
    }

    @Test
    public void systemBars() {
        Window w = a.getWindow();
        assertFalse(w.isStatusBarContrastEnforced() || w.isNavigationBarContrastEnforced());
        assertEquals(0x700, w.getDecorView().getSystemUiVisibility() & 0x700); // layout stable, fullscreen, hide navigation
        View v = a.findViewById(R.id.mainLayout);
        v.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(navigationBars(), Insets.of(10, 0, 0, 48))
                .setInsets(captionBar(), Insets.of(0, 30, 0, 0))
                .setInsets(ime(), Insets.of(0, 0, 7, 300)).build());
        // Padding is the per-side maximum of the status, navigation and caption bars, giving top
        // max(24, 30) = 30. IME insets are left out, so the bottom stays 48 and the right stays 0.
        assertArrayEquals(new int[] {10, 30, 0, 48}, new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()});
    }

    void pinch(float f) {
        // The detector only supplies the fixed factor. Every other value it reports is the
        // detector's default.
        a.scaleListener.onScale(new ScaleGestureDetector(a, a.scaleListener) {
            public float getScaleFactor() { return f; }
        });
    }

    void video() {
        PlayerShadow.pick(a, PlayerShadow.VIDEO);
    }

    void scroll(float x, float y) {
        // Passes null events, so the scroll path under test must not read e1 or e2.
        a.gestureListener.onScroll(null, null, x, y);
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    void layout(int w, int h) {
        a.rootLayout.layout(0, 0, w, h);
        // layout() alone does not call global-layout listeners in a test, so they are dispatched
        // by hand.
        a.rootLayout.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    void scale(float s) {
        assertEquals(s, a.canvasView.scale, 1e-6f);
    }

    /**
     * For g = 1, 2, 3 the play state must be s-1, s, s-1 and the panels GONE, VISIBLE, GONE. The
     * menu is forced visible before each gesture so that hiding it is checked every time.
     */
    void toggles(int s, View... panels) {
        assertEquals(s, a.playState);
        for (int g = 1; g < 4; g++) { // tap hides, tap shows, scroll hides
            a.menuPanel.setVisibility(VISIBLE);
            if (g == 3) scroll(0, 0);
            else a.gestureListener.onSingleTapUp(null);
            assertEquals(s - g % 2, a.playState);
            for (View p : panels) assertEquals(g == 2 ? VISIBLE : GONE, p.getVisibility());
        }
    }

    void bounds(int... b) {
        // The surface and canvas views must share left, top, width and height.
        for (View v : new View[] {a.surfaceView, a.canvasView}) assertArrayEquals(b, new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()});
    }

    void fit(float s, int... b) {
        scale(s);
        // The zoom limit is always three times the fit scale.
        assertEquals(s * 3, a.maxScale, 1e-6f);
        for (View v : new View[] {a.surfaceView, a.canvasView}) {
            var p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            assertArrayEquals(b, new int[] {p.leftMargin, p.topMargin, p.width, p.height});
        }
    }

    void banner(int w, int h) {
        assertEquals(1, a.adContainer.getChildCount());
        View ad = a.adContainer.getChildAt(0);
        // Spec 0 is UNSPECIFIED, so the banner reports its own size. Dividing by density and
        // truncating gives dp.
        ad.measure(0, 0);
        float d = a.getResources().getDisplayMetrics().density;
        assertArrayEquals(new int[] {w, h}, new int[] {(int) (ad.getMeasuredWidth() / d), (int) (ad.getMeasuredHeight() / d)});
    }
}

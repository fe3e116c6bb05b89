/*
 * Robolectric tests that draw on MainActivity's canvasView with real touch events, with
 * PlayerShadow installed. touch dispatches one event and drains the main looper, and stroke
 * strings a down, move and up into one stroke. check compares the shown and history lists and the
 * undo and redo buttons in one step. Together they cover scaled storage, undo and redo history,
 * cancelled strokes and pen settings that carry over to a new activity.
 */
package com.gmail.aureo.francesca.videostopwatch;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerShadow.class)
public class DrawingJobsTest {
    static MainActivity drawing() {
        MainActivity a = PlayerShadow.launchWithVideo();
        a.drawModeSwitch.setChecked(true);
        return a;
    }

    static void touch(MainActivity a, int action, float x, float y) {
        // Action 0 is down, 2 is move and 1 is up.
        a.canvasView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowMainLooper().idle();
    }

    static Path stroke(MainActivity a, float x, float y) {
        touch(a, 0, x, y);
        touch(a, 2, x + 100, y + 100);
        touch(a, 1, x + 100, y + 100);
        // Returns the newest stroke's Path, so later checks can compare by identity.
        return a.canvasView.paths.get(a.canvasView.paths.size() - 1).path;
    }

    static void check(MainActivity a, List<Path> p, List<Path> r, boolean undo, boolean redo) {
        // Path keeps Object equality, so the lists match only when they hold the same Path
        // objects.
        assertEquals(p, a.canvasView.paths.stream().map(s -> s.path).toList());
        assertEquals(r, a.canvasView.redoPaths.stream().map(s -> s.path).toList());
        assertEquals(undo, a.undoButton.isEnabled());
        assertEquals(redo, a.redoButton.isEnabled());
    }

    @Test
    public void drawModeRecordsScaledStrokesAndDrawsThemScaled() {
        MainActivity a = PlayerShadow.launchWithVideo();
        a.highlightSwitch.setChecked(true);
        a.drawModeSwitch.setChecked(true);
        // Turning on draw mode switches highlighting off.
        assertFalse(a.highlightSwitch.isChecked());
        assertTrue(a.touchDrawSwitch.isChecked());
        assertEquals(View.VISIBLE, a.drawPanel.getVisibility());
        assertEquals(201, a.playState);
        stroke(a, 30, 40);
        var s = a.canvasView.paths.get(0);
        assertEquals(Color.RED, s.paint.getColor());
        assertEquals(50f, s.paint.getStrokeWidth(), 0);
        RectF r = new RectF();
        // canvas scale 320 / 1920: points are stored 6 times larger
        s.path.computeBounds(r, true);
        Rect i = new Rect();
        r.round(i);
        // The stroke ran from (30,40) to (130,140). Six times that gives bounds of 180,240 to
        // 780,840.
        assertEquals(new Rect(180, 240, 780, 840), i);
        List<Object> rec = new ArrayList<>();
        // The Canvas subclass records the scale and drawPath calls in place of drawing.
        a.canvasView.draw(new Canvas() {
            @Override public void scale(float x, float y) { rec.addAll(List.of(x, y)); }
            @Override public void drawPath(Path p, Paint paint) { rec.addAll(List.of(p, paint)); }
        });
        assertEquals(List.of(1 / 6f, 1 / 6f, s.path, s.paint), rec);
        a.drawModeSwitch.setChecked(false);
        assertEquals(View.GONE, a.drawPanel.getVisibility());
        touch(a, 0, 10, 10);
        // With draw mode off, touches no longer add strokes.
        assertEquals(1, a.canvasView.paths.size());
    }

    @Test
    public void undoRedoAndClearFollowTheStrokeHistory() {
        MainActivity a = drawing();
        List<Path> none = List.of();
        Path p1 = stroke(a, 10, 10), p2 = stroke(a, 20, 20);
        // Drawing adds each stroke to both lists. Redo stays disabled while the two lists match.
        check(a, List.of(p1, p2), List.of(p1, p2), true, false);
        a.undoButton.performClick();
        // Undo only shortens paths, and redoPaths keeps the full history.
        check(a, List.of(p1), List.of(p1, p2), true, true);
        a.undoButton.performClick();
        a.undoButton.performClick();
        check(a, none, List.of(p1, p2), false, true);
        a.redoButton.performClick();
        check(a, List.of(p1), List.of(p1, p2), true, true);
        Path p3 = stroke(a, 30, 30);
        a.redoButton.performClick();
        // A new stroke after an undo replaces the undone p2 in the history, so there is nothing
        // left to redo.
        check(a, List.of(p1, p3), List.of(p1, p3), true, false);
        a.findViewById(R.id.clearAllButton).performClick();
        check(a, none, none, false, false);
    }

    @Test
    public void pinchAndTapLeaveNoStroke() {
        MainActivity a = drawing();
        Path p1 = stroke(a, 10, 10), p2 = stroke(a, 20, 20);
        a.undoButton.performClick();
        touch(a, 0, 50, 50);
        touch(a, 2, 150, 150);
        a.scaleListener.onScaleBegin(a.scaleDetector);
        touch(a, 1, 150, 150);
        // A pinch that begins mid-stroke restores the lists from before the down: p1 shown,
        // history p1 and p2.
        check(a, List.of(p1), List.of(p1, p2), true, true);
        touch(a, 0, 60, 60);
        touch(a, 1, 60, 60);
        // A down and up at the same point leaves the lists unchanged.
        check(a, List.of(p1), List.of(p1, p2), true, true);
    }

    @Test
    public void penColourWidthAndAlphaApplyToLaterStrokesAndPersist() {
        MainActivity a = drawing();
        stroke(a, 10, 10);
        a.colorSwitch.setChecked(true);
        // The colour panel takes the place of the control panel.
        assertEquals(View.GONE, a.controlPanel.getVisibility());
        assertEquals(View.VISIBLE, a.colorPanel.getVisibility());
        var ad = a.colorSpinner.getAdapter();
        String[] table = a.getResources().getStringArray(R.array.spinner_color_table);
        assertEquals(9, ad.getCount());
        for (int i = 0; i < 9; i++) {
            View row = ad.getView(i, null, a.colorSpinner).findViewById(R.id.colorRowText);
            // Each of the 9 rows is painted with the colour parsed from the same position in the
            // colour table.
            assertEquals(Color.parseColor(table[i]), ((ColorDrawable) row.getBackground()).getColor());
        }
        a.colorSpinner.setSelection(7);
        shadowMainLooper().idle();
        a.penWidthSeekBar.setProgress(0);
        a.onProgressChanged(a.penWidthSeekBar, 0, true);
        a.penAlphaSeekBar.setProgress(127);
        a.onProgressChanged(a.penAlphaSeekBar, 127, true);
        assertEquals("1", a.penWidthText.getText().toString());
        // The width label reads progress + 1, so 0 gives "1". The alpha label reads 127 + 1,
        // giving "128".
        assertEquals("128", a.penAlphaText.getText().toString());
        a.colorSwitch.setChecked(false);
        assertEquals(View.VISIBLE, a.controlPanel.getVisibility());
        stroke(a, 20, 20);
        Paint p = a.canvasView.paths.get(1).paint;
        // Settings changed later do not alter the first stroke's Paint.
        assertEquals(Color.RED, a.canvasView.paths.get(0).paint.getColor());
        assertEquals(0xFF, p.getColor() & 0xFFFFFF);
        assertEquals(128, p.getAlpha());
        assertEquals(1f, p.getStrokeWidth(), 0);
        // A second activity reads back the saved colour position, width and alpha.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(7, b.colorSpinner.getSelectedItemPosition());
        assertEquals(Color.BLUE, b.canvasView.paintColor);
        assertEquals(1, b.canvasView.paintWidth);
        assertEquals(128, b.canvasView.paintAlpha);
        assertEquals("128", b.penAlphaText.getText().toString());
    }
}

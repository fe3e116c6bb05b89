/*
 * Custom view that draws the video's strokes. onDraw scales the canvas, then paints each
 * StrokePath in paths in list order, so later strokes cover earlier ones. cancelStroke and
 * handleTap replace both lists with the snapshots in previousStrokes and previousSavedStrokes and
 * request a redraw.
 */
package com.gmail.aureo.francesca.videostopwatch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.player.StrokePath;

import java.util.ArrayList;

/**
 * Drawing overlay over the video. paths holds the strokes shown and redoPaths the whole stroke
 * history; both are drawn in unscaled space and scaled by scale on screen.
 */
public class CanvasView extends View {
    public ArrayList<StrokePath> paths = new ArrayList<>();
    public ArrayList<StrokePath> redoPaths = new ArrayList<>();
    /**
     * The snapshots that cancelStroke copies back. When they are empty, a cancel leaves both lists
     * empty.
     */
    public ArrayList<StrokePath> previousStrokes = new ArrayList<>();
    public ArrayList<StrokePath> previousSavedStrokes = new ArrayList<>();
    public Path currentPath;
    public Paint currentPaint;
    /**
     * Pen settings for strokes made from now on. Strokes already in the lists keep their own
     * Paint.
     */
    public int paintColor, paintWidth, paintAlpha;
    /**
     * Canvas factor applied in onDraw. At 1/6, a stored point at 180 lands on screen at 30.
     */
    public float scale = 1.0f;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scaling comes before drawing, so every stroke in paths is shrunk or grown by the same
        // factor.
        canvas.scale(scale, scale);
        for (StrokePath stroke : paths) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    /**
     * A pinch started during a stroke: the lists saved at touch-down come back.
     */
    public void cancelStroke() {
        paths.clear();
        paths.addAll(previousStrokes);
        // Clearing before addAll makes each list an exact copy of its snapshot and leaves no
        // duplicates behind.
        redoPaths.clear();
        redoPaths.addAll(previousSavedStrokes);
        // Without invalidate, the removed stroke would stay visible until some other redraw.
        invalidate();
    }

    /**
     * A tap draws nothing, so it is undone like a cancelled stroke.
     */
    public void handleTap() {
        cancelStroke();
    }
}

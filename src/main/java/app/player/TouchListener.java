/*
 * Handles touches for owners chosen by kind. It draws strokes on the video canvas of a
 * MainActivity and feeds its gesture detectors. It forwards events to an ad view's tracker. It
 * schedules and cancels a ListPopupWindow's resize runnable. Only the MainActivity kind consumes
 * the event.
 */
package app.player;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.gmail.aureo.francesca.videostopwatch.CanvasView;
import com.gmail.aureo.francesca.videostopwatch.MainActivity;
import com.google.android.gms.internal.ads.e5;

import adsview.AdTouchHost;
import widget.ListPopupWindow;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public TouchListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) owner;
                // The banner setup runs on every touch, and the event is consumed even while
                // playState is VIDEO_STOP, when nothing else happens.
                activity.setupAdBanner();
                if (activity.playState != MainActivity.VIDEO_STOP) {
                    if (v == activity.canvasView) {
                        activity.touchOnCanvas = 1;
                        CanvasView canvas = activity.canvasView;
                        int action = event.getAction();
                        // Pointer down and up carry index bits, so they match none of these and
                        // are ignored.
                        if (action == MotionEvent.ACTION_DOWN) {
                            // keep the previous state before a new stroke starts
                            canvas.previousStrokes.clear();
                            int ix;
                            // Snapshot entries are new StrokePath objects that share the same Path
                            // and Paint instances.
                            for (ix = 0; ix < canvas.paths.size(); ix = ix + 1) {
                                canvas.previousStrokes.add(new StrokePath(canvas.paths.get(ix).path, canvas.paths.get(ix).paint));
                            }
                            canvas.previousSavedStrokes.clear();
                            for (ix = 0; ix < canvas.redoPaths.size(); ix = ix + 1) {
                                canvas.previousSavedStrokes.add(new StrokePath(canvas.redoPaths.get(ix).path, canvas.redoPaths.get(ix).paint));
                            }
                            canvas.currentPath = new Path();
                            // Touch coordinates are divided by the canvas scale to get unscaled
                            // canvas positions; at scale 2, a touch at (400, 300) starts the path
                            // at (200, 150).
                            canvas.currentPath.moveTo(event.getX() / canvas.scale, event.getY() / canvas.scale);
                            // Each stroke gets its own Paint built from the current colour, width
                            // and alpha, so later changes to these settings leave earlier strokes
                            // as drawn.
                            canvas.currentPaint = new Paint();
                            canvas.currentPaint.setStyle(Paint.Style.STROKE);
                            canvas.currentPaint.setAntiAlias(true);
                            canvas.currentPaint.setColor(canvas.paintColor);
                            canvas.currentPaint.setStrokeWidth(canvas.paintWidth);
                            canvas.currentPaint.setAlpha(canvas.paintAlpha);
                            canvas.paths.add(new StrokePath(canvas.currentPath, canvas.currentPaint));
                            // Rebuilt after the new stroke is added, so redoPaths holds the
                            // same strokes. Later moves extend a Path that both lists share.
                            canvas.redoPaths.clear();
                            for (ix = 0; ix < canvas.paths.size(); ix = ix + 1) {
                                canvas.redoPaths.add(new StrokePath(canvas.paths.get(ix).path, canvas.paths.get(ix).paint));
                            }
                        } else if (action != MotionEvent.ACTION_UP) {
                            if (action == MotionEvent.ACTION_MOVE) {
                                canvas.currentPath.lineTo(event.getX() / canvas.scale, event.getY() / canvas.scale);
                            }
                        } else {
                            // On ACTION_UP the path only moves to the lift point and adds no line.
                            canvas.currentPath.moveTo(event.getX() / canvas.scale, event.getY() / canvas.scale);
                        }
                    } else {
                        activity.touchOnCanvas = 0;
                    }
                    // Both detectors receive every event while a video is active, whether or not
                    // it landed on the canvas.
                    activity.scaleDetector.onTouchEvent(event);
                    activity.gestureDetector.onTouchEvent(event);
                    // The undo and redo buttons are refreshed only when a canvas stroke ends.
                    if (activity.touchOnCanvas == 1 && event.getAction() == MotionEvent.ACTION_UP) {
                        activity.updateUndoRedoButtons();
                    }
                }
                return true;
            case 1:
                e5 touchTracker = ((AdTouchHost) owner).touchTracker;
                // The event is passed on, and false is returned so the view still handles it
                // normally.
                if (touchTracker != null) {
                    touchTracker.b.b(event);
                }
                return false;
            default:
                ListPopupWindow popup = (ListPopupWindow) owner;
                int eventAction = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // A press inside the showing popup's bounds, 0 <= x < width and 0 <= y < height,
                // schedules the resize 250 ms later; with a width of 400, x = 399 counts and x =
                // 400 does not.
                if (eventAction == MotionEvent.ACTION_DOWN && popup.popup != null && popup.popup.isShowing() && x >= 0 && x < popup.popup.getWidth() && y >= 0 && y < popup.popup.getHeight()) {
                    popup.handler.postDelayed(popup.resizePopupRunnable, 250);
                } else if (eventAction == MotionEvent.ACTION_UP) {
                    // Lifting cancels a pending resize, and returning false leaves the touch to
                    // the view's normal handling.
                    popup.handler.removeCallbacks(popup.resizePopupRunnable);
                }
                return false;
        }
    }
}

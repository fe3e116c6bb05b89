/*
 * Turns scroll and tap gestures on the video into panel visibility changes and panning. playState
 * pairs each panel-shown state (VIDEO_PAUSE, HIGHLIGHT, DRAW, COLOR_TOOL) with a hidden code (10,
 * 30, 200, 210). A scroll moves from a shown state to its hidden code, and a tap flips between the
 * two in either direction. Scrolls also move surfaceView and canvasView together when
 * touchOnCanvas is 0, and every callback that returns a value returns false.
 */
package app.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

public final class VideoGestureListener implements GestureDetector.OnGestureListener {
    public final MainActivity activity;

    public VideoGestureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float x1, float y1) {
        // Scrolling hides any panels that are currently shown
        switch (activity.playState) {
            case MainActivity.VIDEO_PAUSE:
                activity.controlPanel.setVisibility(View.GONE);
                activity.menuPanel.setVisibility(View.GONE);
                activity.playState = 10;
                break;
            case MainActivity.HIGHLIGHT:
                activity.menuPanel.setVisibility(View.GONE);
                activity.controlPanel.setVisibility(View.GONE);
                activity.highlightPanel.setVisibility(View.GONE);
                activity.playState = 30;
                break;
            case MainActivity.DRAW:
                activity.menuPanel.setVisibility(View.GONE);
                activity.controlPanel.setVisibility(View.GONE);
                activity.drawPanel.setVisibility(View.GONE);
                activity.playState = 200;
                break;
            // COLOR_TOOL hides only drawPanel, leaving the other panels as they are.
            case MainActivity.COLOR_TOOL:
                activity.drawPanel.setVisibility(View.GONE);
                activity.playState = 210;
                break;
        }
        // Pan the video and the overlay together by the scroll distance
        if (activity.touchOnCanvas == 0) {
            // x1 and y1 are the scroll distances since the last callback, positive when the finger
            // moves left or up, so subtracting them makes the views follow the finger. A drag 15
            // px right gives x1 = -15 and moves left from 100 to 115.
            int left = activity.surfaceView.getLeft() - (int) x1;
            int top = activity.surfaceView.getTop() - (int) y1;
            activity.surfaceView.layout(left,top,left + activity.surfaceView.getWidth(),top + activity.surfaceView.getHeight());
            // canvasView takes surfaceView's bounds rather than its own size, so the overlay stays
            // aligned with the video.
            activity.canvasView.layout(left,top,left + activity.surfaceView.getWidth(),top + activity.surfaceView.getHeight());
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // When touchOnCanvas is 1 the canvas gets the tap first, and the panel toggle below still
        // runs.
        if (activity.touchOnCanvas == 1) {
            activity.canvasView.handleTap();
        }
        // A tap toggles the panels that belong to the current state
        switch (activity.playState) {
            // Showing from a hidden code brings back controlPanel and the state's own panel but
            // not menuPanel, while hiding also hides menuPanel.
            case 10:
                activity.controlPanel.setVisibility(View.VISIBLE);
                activity.playState = MainActivity.VIDEO_PAUSE;
                break;
            case MainActivity.VIDEO_PAUSE:
                activity.controlPanel.setVisibility(View.GONE);
                activity.menuPanel.setVisibility(View.GONE);
                activity.playState = 10;
                break;
            case 30:
                activity.controlPanel.setVisibility(View.VISIBLE);
                activity.highlightPanel.setVisibility(View.VISIBLE);
                activity.playState = MainActivity.HIGHLIGHT;
                break;
            case MainActivity.HIGHLIGHT:
                activity.menuPanel.setVisibility(View.GONE);
                activity.controlPanel.setVisibility(View.GONE);
                activity.highlightPanel.setVisibility(View.GONE);
                activity.playState = 30;
                break;
            case 200:
                activity.controlPanel.setVisibility(View.VISIBLE);
                activity.drawPanel.setVisibility(View.VISIBLE);
                activity.playState = MainActivity.DRAW;
                break;
            case MainActivity.DRAW:
                activity.menuPanel.setVisibility(View.GONE);
                activity.controlPanel.setVisibility(View.GONE);
                activity.drawPanel.setVisibility(View.GONE);
                activity.playState = 200;
                break;
            // The colour tool pair toggles only drawPanel, so controlPanel keeps whatever
            // visibility it had.
            case 210:
                activity.drawPanel.setVisibility(View.VISIBLE);
                activity.playState = MainActivity.COLOR_TOOL;
                break;
            case MainActivity.COLOR_TOOL:
                activity.drawPanel.setVisibility(View.GONE);
                activity.playState = 210;
                break;
        }
        return false;
    }
}

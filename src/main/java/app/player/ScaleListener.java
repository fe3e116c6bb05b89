/*
 * Turns pinch gestures into zoom of the video: each scale step updates the activity's videoScale
 * and lays out the video surface and the drawing canvas at the same centred bounds.
 */
package app.player;

import android.view.ScaleGestureDetector;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MainActivity activity;

    public ScaleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        activity.videoScale = activity.videoScale * detector.getScaleFactor();
        // The product is clamped to [minScale, maxScale]; with maxScale 2, a scale of 1.5 and a
        // factor of 1.5 give 2.25, which is stored as 2.
        if (activity.videoScale > activity.maxScale) {
            activity.videoScale = activity.maxScale;
        } else if (activity.videoScale < activity.minScale) {
            activity.videoScale = activity.minScale;
        }

        int scaledVideoWidth = (int) (activity.mediaPlayer.getVideoWidth() * activity.videoScale);
        int scaledVideoHeight = (int) (activity.mediaPlayer.getVideoHeight() * activity.videoScale);
        // The centred position can go negative: a 1920-wide scaled video in a 1080-wide root gets
        // left = (1080 - 1920) / 2 = -420, so it overflows both sides.
        int leftPos = (activity.rootLayout.getWidth() - scaledVideoWidth) / 2;
        int topPos = (activity.rootLayout.getHeight() - scaledVideoHeight) / 2;

        activity.surfaceView.layout(leftPos, topPos, leftPos + scaledVideoWidth, topPos + scaledVideoHeight);
        activity.canvasView.layout(leftPos, topPos, leftPos + scaledVideoWidth, topPos + scaledVideoHeight);

        // The canvas keeps the scale so that touch coordinates can be divided back to unscaled
        // drawing positions.
        activity.canvasView.scale = activity.videoScale;
        activity.canvasView.invalidate();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // A stroke under way on the canvas is cancelled when a pinch starts.
        if (activity.touchOnCanvas == 1) {
            activity.canvasView.cancelStroke();
        }
        return super.onScaleBegin(detector);
    }
}

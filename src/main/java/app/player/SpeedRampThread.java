/*
 * Starts playback at a chosen speed, then stops it by setting the speed back to zero from a
 * busy-wait loop as soon as any exit condition holds. The start position is captured in the
 * constructor on the creating thread, and run always clears activity.playLoopRunning when it
 * finishes.
 */
package app.player;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

public final class SpeedRampThread extends Thread {
    public final MainActivity activity;
    public final int startPosition;
    public boolean running;

    public SpeedRampThread(MainActivity activity) {
        this.activity = activity;
        startPosition = activity.mediaPlayer.getCurrentPosition();
        running = true;
    }

    @Override
    public void run() {
        if (activity.durationMs > startPosition) {
            // Dividing by 100f keeps the fraction: speedPercent 25 gives 0.25, where integer
            // division would give 0.
            float speed = activity.speedPercent / 100f;
            activity.playbackParams.setSpeed(speed);
            activity.mediaPlayer.setPlaybackParams(activity.playbackParams);
            // Wait until playback moves, reaches the end, is stopped or paused, then halt it
            while (running) {
                if (startPosition != activity.mediaPlayer.getCurrentPosition()
                        || activity.durationMs <= activity.mediaPlayer.getCurrentPosition()
                        || !activity.playLoopRunning || activity.playbackParams.getSpeed() == 0) {
                    activity.playbackParams.setSpeed(0);
                    activity.mediaPlayer.setPlaybackParams(activity.playbackParams);
                    running = false;
                }
            }
        }
        activity.playLoopRunning = false;
    }
}

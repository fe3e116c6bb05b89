/*
 * Runnable that puts the video's duration into the lap-time text and the seek bar. It reads the
 * activity through the PositionPollThread it holds, so it must run on the thread that owns those
 * views.
 */
package app.player;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

/**
 * Posted by PositionPollThread once playback is past the duration: shows the duration.
 */
public final class ShowDurationTask implements Runnable {
    /**
     * Gives the task access to the poll thread's activity.
     */
    public final PositionPollThread thread;

    public ShowDurationTask(PositionPollThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        MainActivity activity = thread.activity;
        activity.lapTimeText.setText(activity.durationString);
        activity.seekBar.setProgress(activity.durationMs);
    }
}

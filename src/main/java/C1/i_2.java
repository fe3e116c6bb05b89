package C1;

import app.player.PositionPollThread;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

/**
 * Posted by PositionPollThread (kind 3) once playback is past the duration: shows the duration.
 */
public final class i_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = ((PositionPollThread) owner).activity;
        activity.lapTimeText.setText(activity.durationString);
        activity.seekBar.setProgress(activity.durationMs);
    }
}

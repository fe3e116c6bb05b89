/*
 * Polls the media player's position in a tight loop while activity.progressThreadRunning is set.
 * Every reading is stored in activity.currentPosition, and a UI update is posted through
 * activity.handler only when the reading differs from lastPosition.
 */
package app.player;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

public final class PositionPollThread extends Thread {
    public final MainActivity activity;
    public int lastPosition = 0;

    public PositionPollThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.progressThreadRunning) {
            int position = activity.mediaPlayer.getCurrentPosition();
            activity.currentPosition = position;
            if (lastPosition != position) {
                final String currentString = util.TimeFormat.formatTime(position);
                // Past the duration: hand over without remembering the position
                if (currentString.compareTo(activity.durationString) > 0) {
                    activity.handler.post(new ShowDurationTask(this));
                } else {
                    activity.handler.post(new ShowPositionTask(this, currentString));
                    // Remembering the posted position stops repeated posts while playback stands
                    // still. The duration branch does not update it, so each differing reading
                    // there posts again.
                    lastPosition = activity.currentPosition;
                }
            }
        }
    }
}

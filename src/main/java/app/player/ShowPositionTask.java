/*
 * Runnable that shows a time string in the lap-time text and moves the seek bar, using the
 * activity reached through the PositionPollThread it holds.
 */
package app.player;

/**
 * Posted by PositionPollThread: shows the polled time and moves the seek bar to it.
 */
public final class ShowPositionTask implements Runnable {
    public final PositionPollThread thread;
    /**
     * Formatted when the task was created, not when it runs.
     */
    public final String time;

    public ShowPositionTask(PositionPollThread thread, String time) {
        this.thread = thread;
        this.time = time;
    }

    @Override
    public void run() {
        thread.activity.lapTimeText.setText(time);
        thread.activity.seekBar.setProgress(thread.activity.currentPosition);
    }
}

package C0;

import app.player.PositionPollThread;

/**
 * Posted by PositionPollThread (kind 12): shows the polled time and moves the seek bar to it.
 */
public final class e_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public e_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        PositionPollThread thread = (PositionPollThread) owner;
        thread.activity.lapTimeText.setText((String) value);
        thread.activity.seekBar.setProgress(thread.activity.currentPosition);
    }
}

// Stand-in for the side sheet's settling tracker: posts the owner-set settle step on the main thread.
package sidesheet;

import android.os.Handler;
import android.os.Looper;

public class SettlingTracker {
    public Object behavior;
    public int targetState;
    public boolean continueSettlingPosted;
    public Runnable step;

    public SettlingTracker(Object behavior) {
        this.behavior = behavior;
    }

    public void continueSettlingToState(int state) {
        targetState = state;
        if (!continueSettlingPosted && step != null) {
            continueSettlingPosted = new Handler(Looper.getMainLooper()).post(step);
        }
    }
}

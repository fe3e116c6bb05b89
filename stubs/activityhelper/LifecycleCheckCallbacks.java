// Stand-in for the recreate check: records the watched activity's start/stop/destroy and the relaunch token.
package activityhelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object token;
    public boolean started, stopped, destroyed;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
    }

    public void onActivityStarted(Activity a) {
        started |= a == activity;
    }

    public void onActivityStopped(Activity a) {
        stopped |= a == activity;
    }

    public void onActivityDestroyed(Activity a) {
        destroyed |= a == activity;
    }

    public void onActivityCreated(Activity a, Bundle b) {
    }

    public void onActivityResumed(Activity a) {
    }

    /**
     * Empty here; androidx's version can queue the pending stop when the activity pauses.
     */
    public void onActivityPaused(Activity a) {
    }

    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}

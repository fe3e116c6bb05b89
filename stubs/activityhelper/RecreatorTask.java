// Stand-in for the recreate follow-up: unregisters the lifecycle callbacks.
package activityhelper;

import android.app.Application;

public class RecreatorTask implements Runnable {
    public final Application application;
    public final int kind;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public RecreatorTask(Application application, int kind, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}

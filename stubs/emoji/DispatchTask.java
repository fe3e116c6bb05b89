// Stand-in for a posted dispatch step: hands the relaunch token to the check callbacks and records that it ran.
package emoji;

import activityhelper.LifecycleCheckCallbacks;

public class DispatchTask implements Runnable {
    public final Object target, token;
    public final int kind;
    public final boolean flag;
    public boolean ran;

    public DispatchTask(Object target, Object token, int kind, boolean flag) {
        this.target = target;
        this.token = token;
        this.kind = kind;
        this.flag = flag;
    }

    public void run() {
        if (target instanceof LifecycleCheckCallbacks) {
            ((LifecycleCheckCallbacks) target).token = token;
        }
        ran = true;
    }
}

// Stand-in for the activity recreator: reflective handles into ActivityThread/Activity, null when absent.
package activityhelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken"), mainThreadField = field("mMainThread");
    /**
     * Matched by name and parameter count on any SDK here; androidx matches exact types and looks
     * up requestRelaunchActivity only on API 26-27.
     */
    public static final Method requestRelaunchActivityMethod = method("requestRelaunchActivity", 9),
            performStopActivity2ParamsMethod = method("performStopActivity", 2),
            performStopActivity3ParamsMethod = method("performStopActivity", 3);

    static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    static Method method(String name, int params) {
        try {
            for (Method m : Class.forName("android.app.ActivityThread").getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == params) {
                    m.setAccessible(true);
                    return m;
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }
}

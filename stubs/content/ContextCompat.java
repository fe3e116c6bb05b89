// Stand-in for the support library's ContextCompat: a system service looked up by its class.
package content;

import android.content.Context;

public final class ContextCompat {
    public static <T> T getSystemService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }
}

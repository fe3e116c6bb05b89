// Stand-in for ViewCompat's per-view cache.
package L;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}

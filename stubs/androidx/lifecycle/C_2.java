// Stand-in for the process lifecycle owner: resumed (h) and started (g) counts, paused (i), stopped (j) flags.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class C_2 {
    public int g, h;
    public boolean i, j;
    public final Registry l = new Registry();

    public static class Registry {
        public final List<Lifecycle.Event> events = new ArrayList<>();

        public void d(Lifecycle.Event event) {
            events.add(event);
        }
    }
}

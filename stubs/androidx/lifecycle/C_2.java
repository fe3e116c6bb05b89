// Stand-in for the process lifecycle owner: resumed (h) and started (g) counts, paused (i), stopped (j) flags.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class C_2 {
    public int g, h;
    public boolean i, j;
    public final Registry l = new Registry();

    public static class Registry {
        public final List<l_2> events = new ArrayList<>();

        public void d(l_2 event) {
            events.add(event);
        }
    }
}

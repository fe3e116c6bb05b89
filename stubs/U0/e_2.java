// Stand-in for the ads SDK's holder of its client.
package U0;

import com.google.android.gms.internal.ads.Dt;

public final class e_2 {
    public static final Dt b = new Dt();
}

// Stand-in for the ads SDK's view that hands its touches to a tracker.
package adsview;

import com.google.android.gms.internal.ads.e5;

public class AdTouchHost {
    public e5 touchTracker;
}

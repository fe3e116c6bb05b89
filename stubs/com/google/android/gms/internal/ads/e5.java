// Stand-in for the ads SDK's touch tracker: records the touches it is given.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class e5 {
    public final Recorder b = new Recorder();

    public static final class Recorder {
        public int count;
        public int lastAction = -1;

        public void b(MotionEvent event) {
            count++;
            lastAction = event.getAction();
        }
    }
}

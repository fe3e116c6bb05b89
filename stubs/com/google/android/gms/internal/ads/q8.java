// Stand-in for the ads SDK's boolean flags (all off by default).
package com.google.android.gms.internal.ads;

public final class q8 {
    public static final q8 a = new q8();
    public static final q8 b = new q8();
    public Boolean value = false;

    public Boolean s() {
        return value;
    }
}

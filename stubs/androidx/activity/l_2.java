// Stand-in for the default navigation bar scrims: translucent white (a) and translucent dark grey (b).
package androidx.activity;

public final class l_2 {
    public static final int a = 0xE6FFFFFF, b = 0x801B1B1B;
}

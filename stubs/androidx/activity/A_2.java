// Stand-in for a system bar style: light and dark scrim colours plus a dark-mode detector.
package androidx.activity;

public final class A_2 {
    public final int lightScrim, darkScrim;
    public final n2.l_2 detectDarkMode;

    public A_2(int lightScrim, int darkScrim, n2.l_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}

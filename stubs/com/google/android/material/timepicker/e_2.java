// Stand-in for a material time picker part: counts calls of m().
package com.google.android.material.timepicker;

public class e_2 {
    public int mCalls;

    public void m() {
        mCalls++;
    }
}

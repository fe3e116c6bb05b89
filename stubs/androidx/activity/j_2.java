// Stand-in for the activity library's holder of a pending one-shot Runnable.
package androidx.activity;

public class j_2 {
    public Runnable h;
}

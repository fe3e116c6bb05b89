// Stand-in for the lifecycle event enum.
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE, ON_STOP
}

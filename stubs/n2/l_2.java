// Stand-in for the Kotlin one-argument function type.
package n2;

public interface l_2 {
    Object e(Object arg);
}

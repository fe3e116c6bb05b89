package U;

/**
 * Holds the tool preferences: h the SharedPreferences, i its Editor.
 */
public final class a_2 {
    public Object h;
    public Object i;

    public a_2(int kind, boolean flag) {
    }
}

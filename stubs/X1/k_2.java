// Stand-in for the shape appearance model: just a corner radius in pixels.
package X1;

public class k_2 {
    public float a;
}

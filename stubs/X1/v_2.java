// Stand-in for the interface of drawables that take a shape appearance.
package X1;

public interface v_2 {
    void setShapeAppearanceModel(k_2 m);
}

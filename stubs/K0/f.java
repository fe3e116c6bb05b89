// Stand-in for the ads SDK's ad request.
package K0;

public final class f {
    public final F0.g_2 builder;

    public f(F0.g_2 builder) {
        this.builder = builder;
    }
}

// Stand-in for the ads SDK's ad request builder.
package F0;

public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}

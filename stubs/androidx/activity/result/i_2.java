// Stand-in for the visual-media pick request: holds the media type to pick.
package androidx.activity.result;

public final class i_2 {
    public c.b_2 a;
}

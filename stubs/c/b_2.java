// Stand-in for the picker's media types; only "videos only" is used.
package c;

public final class b_2 {
    public static final b_2 a = new b_2("video/*");
    public final String mime;

    private b_2(String mime) {
        this.mime = mime;
    }
}

// Stand-in for emoji2's font-request loader: holds context, lock, callback and the fetched font.
package androidx.emoji2.text;

import android.content.Context;

import fontprovider.FontInfo;
import loader.LoaderCallback;

public class q_2 {
    public Context a;
    public final Object d = new Object();
    public LoaderCallback h;
    public FontInfo font;

    public q_2(Context a, FontInfo font, LoaderCallback h) {
        this.a = a;
        this.font = font;
        this.h = h;
    }

    public FontInfo d() {
        return font;
    }

    // Loading is over: drop the callback and the font.
    public void b() {
        synchronized (d) {
            h = null;
            font = null;
        }
    }
}

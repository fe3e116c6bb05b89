// Stand-in for TypefaceCompat: a Typeface from the first font's file, or null if it cannot be read.
package graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import fontprovider.FontInfo;

public class TypefaceCompat {
    public static final TypefaceCompat impl = new TypefaceCompat();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        // This takes the first font as it is; TypefaceCompat picks the entry that best matches the
        // requested weight and style.
        Uri u = fonts[0].uri;
        try {
            if ("file".equals(u.getScheme())) {
                return Typeface.create(Typeface.createFromFile(u.getPath()), style);
            }
            try (ParcelFileDescriptor p = context.getContentResolver().openFileDescriptor(u, "r")) {
                return Typeface.create(new Typeface.Builder(p.getFileDescriptor()).build(), style);
            }
        } catch (Exception e) {
            return null;
        }
    }
}

// Stand-in for emoji2's metadata repo: the typeface and the font header read from its file.
package emoji;

import android.graphics.Typeface;

public class MetadataRepo {
    public final Typeface typeface;
    public final int sfntVersion;

    public MetadataRepo(Typeface typeface, int sfntVersion) {
        this.typeface = typeface;
        this.sfntVersion = sfntVersion;
    }
}

/*
 * Pairs a drawn path with its paint; several StrokePath entries may share the same objects.
 */
package app.player;

import android.graphics.Paint;
import android.graphics.Path;

public final class StrokePath {
    public final Path path;
    public final Paint paint;

    public StrokePath(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}

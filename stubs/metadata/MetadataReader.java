// Stand-in for emoji2's metadata reader: reads the font file's sfnt version (its first int).
package metadata;

import java.io.IOException;
import java.nio.MappedByteBuffer;

public final class MetadataReader {
    public static int read(MappedByteBuffer buffer) throws IOException {
        if (buffer.capacity() < 4) {
            throw new IOException("Font file too short");
        }
        return buffer.getInt(0);
    }
}

// Stand-in for the file mapper: maps a uri's file read-only, null on failure.
package fileutil;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FileMapper {
    public static MappedByteBuffer mmap(Context context, Uri u) {
        try (FileInputStream in = "file".equals(u.getScheme()) ? new FileInputStream(u.getPath())
                : new ParcelFileDescriptor.AutoCloseInputStream(context.getContentResolver().openFileDescriptor(u, "r"))) {
            FileChannel ch = in.getChannel();
            return ch.map(FileChannel.MapMode.READ_ONLY, 0, ch.size());
        } catch (Exception e) {
            return null;
        }
    }
}

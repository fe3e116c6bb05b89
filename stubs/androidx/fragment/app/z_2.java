// Stand-in for the activity-result contracts; only kind 1 (pick visual media) is implemented.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.i_2;

public final class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        if (kind != 1) {
            throw new UnsupportedOperationException("contract " + kind);
        }
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(((i_2) input).a.mime);
    }

    // The picked Uri, or null when cancelled.
    public Uri parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}

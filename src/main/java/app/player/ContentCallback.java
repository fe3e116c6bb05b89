/*
 * Serves as two callbacks, depending on which one is invoked. As an activity-result callback it
 * stores a picked video URI in a MainActivity. As a commit-content listener it turns content sent
 * by an input method into a ContentInfo and hands it to a CompatEditText. target must be of the
 * type that the invoked callback casts it to.
 */
package app.player;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResultCallback;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

import inputcontent.InputContentInfoCompatImpl;
import inputmethod.OnCommitContentListener;
import support.CompatWrapper;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoBuilderImpl;
import viewcompat.ViewCompat;
import widget.CompatEditText;

public final class ContentCallback implements ActivityResultCallback, OnCommitContentListener {
    public final Object target;

    public ContentCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        MainActivity activity = (MainActivity)this.target;
        // A null result leaves videoUri unchanged, and the menu panel is shown again only when
        // playState is VIDEO_STOP.
        if (uri != null) {
            // The surface is hidden before the URI is stored and shown again afterwards, so any
            // work triggered by it becoming visible sees the new videoUri.
            activity.surfaceView.setVisibility(View.GONE);
            activity.videoUri = uri;
            activity.surfaceView.setVisibility(View.VISIBLE);
        } else if (activity.playState == MainActivity.VIDEO_STOP) {
            activity.menuPanel.setVisibility(View.VISIBLE);
        }
    }

    public boolean onCommitContent(CompatWrapper inputContentInfoCompat, int flags, Bundle opts) {
        // The IME grants read permission on the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // A failed permission request aborts the commit with false, so no content is passed on
            // without read access.
            try {
                ((InputContentInfoCompatImpl)inputContentInfoCompat.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo obj = (InputContentInfo) ((InputContentInfoCompatImpl)inputContentInfoCompat.impl).getInputContentInfo();
            Bundle copy;
            // The caller's opts is copied rather than changed, and a null opts becomes an empty
            // Bundle, so the InputContentInfo can always be attached under the extras key.
            if (opts == null) {
                copy = new Bundle();
            } else {
                copy = new Bundle(opts);
            }

            copy.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
            opts = copy;
        }

        ClipData clip = new ClipData(((InputContentInfoCompatImpl)inputContentInfoCompat.impl).getDescription(), new ClipData.Item(((InputContentInfoCompatImpl)inputContentInfoCompat.impl).getContentUri()));
        int source = ContentInfo.SOURCE_INPUT_METHOD;
        ContentInfoBuilder b = null;
        // On S and later the builder is a CompatWrapper; earlier releases use
        // ContentInfoBuilderImpl with its clip and source set directly, and both are then filled
        // the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            b = new CompatWrapper(clip, source);
        } else {
            b = new ContentInfoBuilderImpl();
            ((ContentInfoBuilderImpl)b).clip = clip;
            ((ContentInfoBuilderImpl)b).source = source;
        }

        b.setLinkUri(((InputContentInfoCompatImpl)inputContentInfoCompat.impl).getLinkUri());
        b.setExtras(opts);
        // Success is reported only when performReceiveContent returns null; any returned
        // ContentInfo counts as not handled.
        return ViewCompat.performReceiveContent((CompatEditText)this.target, b.build()) == null;
    }
}

// Stand-in for ContentInfoCompat's field-filled builder: a platform ContentInfo on 31+, else itself as the payload.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoBuilderImpl implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public void setLinkUri(Uri u) {
        linkUri = u;
    }

    public void setExtras(Bundle b) {
        extras = b;
    }

    public Object build() {
        if (Build.VERSION.SDK_INT < 31) {
            return this;
        }
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}

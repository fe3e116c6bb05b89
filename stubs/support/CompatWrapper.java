// Stand-in for a merged compat wrapper: holds an InputContentInfoCompatImpl, or (builder form) a platform ContentInfo.Builder.
package support;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import viewcompat.ContentInfoBuilder;

public class CompatWrapper implements ContentInfoBuilder {
    public final Object impl;

    public CompatWrapper(Object impl) {
        this.impl = impl;
    }

    public CompatWrapper(ClipData clip, int source) {
        impl = new ContentInfo.Builder(clip, source);
    }

    public void setLinkUri(Uri u) {
        ((ContentInfo.Builder) impl).setLinkUri(u);
    }

    public void setExtras(Bundle b) {
        ((ContentInfo.Builder) impl).setExtras(b);
    }

    public Object build() {
        return ((ContentInfo.Builder) impl).build();
    }
}

// Stand-in for ContentInfoCompat's builder; build() gives the payload for ViewCompat.performReceiveContent.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri u);

    void setExtras(Bundle b);

    Object build();
}

// Stand-in for emoji2's metadata loader callback.
package loader;

import emoji.MetadataRepo;

public interface LoaderCallback {
    void onLoaded(MetadataRepo repo);

    void onFailed(Throwable t);
}

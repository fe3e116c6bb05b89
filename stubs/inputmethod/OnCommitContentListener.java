// Stand-in for InputConnectionCompat's listener for content an IME commits.
package inputmethod;

import android.os.Bundle;

import support.CompatWrapper;

public interface OnCommitContentListener {
    boolean onCommitContent(CompatWrapper info, int flags, Bundle opts);
}

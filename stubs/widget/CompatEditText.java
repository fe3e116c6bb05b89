// Stand-in for AppCompatEditText: a plain EditText.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Plain EditText, without AppCompatEditText's background tinting.
 */
public class CompatEditText extends EditText {
    public CompatEditText(Context c) {
        super(c);
    }

    public CompatEditText(Context c, AttributeSet a) {
        super(c, a);
    }
}

// Stand-in for AppCompatSpinner: a Spinner whose drop-down is a SpinnerDropdownPopup.
package widget;

import android.content.Context;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {
    public final SpinnerDropdownPopup popup;

    public AppCompatSpinner(Context c) {
        super(c);
        popup = new SpinnerDropdownPopup(this);
    }

    public SpinnerDropdownPopup getInternalPopup() {
        return popup;
    }
}

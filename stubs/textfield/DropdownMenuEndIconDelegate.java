// Stand-in for the dropdown menu's end icon: its text view, checked icon and dirty flag.
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty, endIconChecked;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView view) {
        autoCompleteTextView = view;
    }

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}

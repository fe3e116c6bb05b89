/*
 * Handles item selection for owners chosen by kind: it sets the canvas paint colour in a
 * MainActivity, unhides a popup list's selection, or passes the position to a SearchView. Clearing
 * the selection changes nothing for any kind.
 */
package app.player;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

import widget.DropDownListView;
import widget.ListPopupWindow;

public final class SpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public SpinnerListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View v, int position, long id) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) owner;
                // The selected item must be a colour string that Color.parseColor accepts, such as
                // "#FF0000"; otherwise parseColor throws IllegalArgumentException.
                String selectedItem = (String)parent.getSelectedItem();
                activity.canvasView.paintColor = Color.parseColor(selectedItem);
                break;
            case 1:
                // Only a real position unhides the list selection.
                if (position != AdapterView.INVALID_POSITION) {
                    DropDownListView innerListView = ((ListPopupWindow) owner).dropDownList;
                    // The list may not exist yet, and in that case nothing changes.
                    if (innerListView != null) {
                        innerListView.setListSelectionHidden(false);
                    }
                }
                break;
            default:
                SearchView searchView = (SearchView) owner;
                searchView.q(position);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
        }
    }
}

/*
 * Backs a list or spinner of colour swatches: colors holds colour strings, and each row shows its
 * entry as the background of a text view, with activity supplying the inflater context.
 */
package app.player;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;
import com.gmail.aureo.francesca.videostopwatch.R;

import java.util.ArrayList;

public final class ColorListAdapter extends BaseAdapter {
    public MainActivity activity;
    /**
     * Raw list of colour strings in a form Color.parseColor accepts; getView casts each entry to
     * String.
     */
    public ArrayList colors;

    @Override
    public final int getCount() {
        return this.colors.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.colors.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only a missing one is inflated; the background is
        // set again below either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.color_row, null);
        }
        String sColor = (String) this.colors.get(position);
        ((TextView) convertView.findViewById(R.id.colorRowText)).setBackgroundColor(Color.parseColor(sColor));
        return convertView;
    }
}

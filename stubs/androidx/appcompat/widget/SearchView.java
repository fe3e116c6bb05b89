// Stand-in for appcompat's SearchView: holds a query and its suggestions; q(i) takes suggestion i as the query.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class SearchView extends LinearLayout {
    public final ArrayList<CharSequence> suggestions = new ArrayList<>();
    public CharSequence query = "";
    public int selected = -1;

    public SearchView(Context c) {
        super(c);
    }

    public void q(int position) {
        if (position < 0 || position >= suggestions.size()) {
            return;
        }
        selected = position;
        query = suggestions.get(position);
    }
}

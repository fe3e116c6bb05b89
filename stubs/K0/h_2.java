// Stand-in for the ads SDK's banner view: shows a plain placeholder of the set size, no network.
package K0;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class h_2 extends View {
    private g_2 size;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        this.size = size;
        requestLayout();
    }

    /**
     * The id is dropped here, unlike the SDK's AdView, which keeps it for loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void b(f request) {
        setBackgroundColor(Color.LTGRAY);
    }

    public void a() {
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = size == null ? 0 : Math.round(size.width * density);
        int h = size == null ? 0 : Math.round(size.height * density);
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }
}

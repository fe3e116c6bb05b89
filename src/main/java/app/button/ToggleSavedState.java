/*
 * Parcelable saved state that adds one checked flag after the superclass data. writeToParcel
 * stores it as an int, 1 for true and 0 for false, and the parcel constructor reads it back from
 * the same position.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleSavedState extends R.b_2 {
    public static final Parcelable.Creator<ToggleSavedState> CREATOR =
            new I1.e_2(1);
    public boolean checked;

    public ToggleSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        loader = loader == null ? ToggleSavedState.class.getClassLoader() : loader;
        checked = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }

    public ToggleSavedState(Parcelable superState) {
        super(superState);
    }
}

// Stand-in for the saved-state base: parcels the super state (empty one kept as null).
package R;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class b_2 implements Parcelable {
    public final Parcelable superState;

    public b_2(Parcel in, ClassLoader l) {
        superState = in.readParcelable(l);
    }

    /**
     * A null state is kept here, whereas androidx's AbsSavedState throws IllegalArgumentException.
     */
    public b_2(Parcelable s) {
        superState = s == AbsSavedState.EMPTY_STATE ? null : s;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }
}

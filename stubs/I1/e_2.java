// Stand-in for the saved-state creator; kind 1 (the only one used): ToggleSavedState.
package I1;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.ToggleSavedState;

public class e_2 implements Parcelable.ClassLoaderCreator<ToggleSavedState> {
    public e_2(int kind) {
    }

    public ToggleSavedState createFromParcel(Parcel p) {
        return new ToggleSavedState(p, null);
    }

    public ToggleSavedState createFromParcel(Parcel p, ClassLoader l) {
        return new ToggleSavedState(p, l);
    }

    public ToggleSavedState[] newArray(int n) {
        return new ToggleSavedState[n];
    }
}

// Stand-in for the activity-result launcher: starts the contract's intent with its request code.
package androidx.activity.result;

import android.app.Activity;

import androidx.fragment.app.z_2;

public final class c_2 {
    final Activity activity;
    final int code;
    public final z_2 contract;
    public final ActivityResultCallback callback;

    public c_2(Activity activity, int code, z_2 contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.code = code;
        this.contract = contract;
        this.callback = callback;
    }

    public void D0(Object input) {
        activity.startActivityForResult(contract.createIntent(input), code);
    }
}

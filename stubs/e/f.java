// Stand-in for the AndroidX activity base: an Activity that hands onActivityResult to its result registry.
package e;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.c_2;
import androidx.fragment.app.z_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class f extends Activity {
    public final AtomicInteger p = new AtomicInteger();
    public final Registry q = new Registry();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        c_2 l = q.launchers.get(requestCode);
        if (l == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            l.callback.onActivityResult(l.contract.parseResult(resultCode, data));
        }
    }

    public final class Registry {
        public final HashMap<Integer, c_2> launchers = new HashMap<>();

        /**
         * This ignores the key and the owner, and numbers codes upward from 0x10000; AndroidX
         * reuses a key's existing code and otherwise draws a random one.
         */
        public c_2 c(String key, Object owner, z_2 contract, ActivityResultCallback cb) {
            int code = 0x10000 + launchers.size();
            c_2 l = new c_2(f.this, code, contract, cb);
            launchers.put(code, l);
            return l;
        }
    }
}

// Stand-in for the ads SDK's settings manager: initialization state and queued listeners.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Sa;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();
    public final Object stateLock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitializationListener> initializationListeners = new ArrayList<>();
    public Client client;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public String getInitializationStatus() {
        synchronized (stateLock) {
            return initialized ? "READY" : "NOT_READY";
        }
    }

    public void createClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    /**
     * Reports completion at once on the calling thread here, whereas MobileAds initialization
     * completes asynchronously before its listeners are told.
     */
    public void startInitialization(Context context) {
        client.callback.onInitialized();
    }

    public static final class Client {
        ManagerCallback callback;

        public void registerInitializationCallback(ManagerCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setAdapterCreator(Sa creator) throws RemoteException {
        }
    }
}

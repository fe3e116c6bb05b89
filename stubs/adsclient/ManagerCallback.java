// Stand-in for the ads SDK's initialization callback: marks the manager initialized, tells its listeners.
package adsclient;

import java.util.ArrayList;
import java.util.List;

public final class ManagerCallback {
    private final MobileAdsSettingManager manager;

    public ManagerCallback(MobileAdsSettingManager manager, int kind) {
        this.manager = manager;
    }

    public void onInitialized() {
        List<InitializationListener> listeners;
        synchronized (manager.stateLock) {
            manager.initializing = false;
            manager.initialized = true;
            listeners = new ArrayList<>(manager.initializationListeners);
            manager.initializationListeners.clear();
        }
        Object status = manager.getInitializationStatus();
        for (InitializationListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}

// Stand-in for the ads SDK's executors: single daemon threads.
package adsutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor(AdsExecutors::daemon);
    public static final ExecutorService secondary = Executors.newSingleThreadExecutor(AdsExecutors::daemon);

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        return thread;
    }
}

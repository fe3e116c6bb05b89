/*
 * Implements the ads library's initialization callback and ignores the status it is given.
 */
package app.player;

import adsclient.InitializationListener;

public final class AdsInitializationListener implements InitializationListener {
    @Override
    public final void onInitializationComplete(Object status) {
        // The app needs nothing once ads are initialized.
    }
}

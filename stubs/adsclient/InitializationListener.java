// Stand-in for the ads SDK's listener told once initialization is complete.
package adsclient;

public interface InitializationListener {
    void onInitializationComplete(Object status);
}

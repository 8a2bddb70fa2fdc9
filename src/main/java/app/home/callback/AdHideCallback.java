package app.home.callback;

/**
 * Told when an interstitial ad has closed, so the action that waited on it can run.
 */
public interface AdHideCallback {

    /**
     * Runs after an ad closes; IconScreenTest expects one call per shown ad.
     */
    void onAdHidden();
}

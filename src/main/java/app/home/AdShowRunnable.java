/*
 * Dismisses the owning HomeActivity's dialog, then calls showAd on its interstitial ad, when run.
 */
package app.home;

public final class AdShowRunnable implements Runnable {
    public final HomeActivity owner;

    public AdShowRunnable(HomeActivity owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        owner.dialog.dismiss();
        owner.interstitialAd.showAd();
    }
}

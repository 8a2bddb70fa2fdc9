package app.home;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AdShowRunnable implements Runnable {
    public final HomeActivity owner;

    public AdShowRunnable(HomeActivity owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        HomeActivity homeActivity = this.owner;
        homeActivity.dialog.dismiss();
        MaxInterstitialAd maxInterstitialAd = homeActivity.interstitialAd;
        maxInterstitialAd.showAd();
    }
}

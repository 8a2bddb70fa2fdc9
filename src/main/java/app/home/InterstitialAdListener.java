/*
 * Keeps the owner's interstitial ad reloading: after a failed display, a hidden ad or a failed
 * load it calls loadAd again. Load failures also log the ad unit id and the error message. The
 * remaining callbacks do nothing.
 */
package app.home;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class InterstitialAdListener implements MaxAdViewAdListener {
    public final HomeActivity owner;

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.owner.interstitialAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The owner's hide callback runs before the reload is requested.
        this.owner.adHideCallback.onAdHidden();
        this.owner.interstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e(this.owner.logTag, "interstialFailed unitid " + adUnitId);
        Log.e(this.owner.logTag, "interstialFailed error " + maxError.getMessage());
        this.owner.interstitialAd.loadAd();
    }

    public InterstitialAdListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }
}

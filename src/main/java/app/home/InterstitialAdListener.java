package app.home;

import android.util.Log;

import app.home.callback.AdHideCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialAdListener implements MaxAdViewAdListener {
    public final HomeActivity owner;

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        MaxInterstitialAd maxInterstitialAd = this.owner.interstitialAd;
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        AdHideCallback adHideCallback = this.owner.adHideCallback;
        adHideCallback.onAdHidden();
        MaxInterstitialAd maxInterstitialAd = this.owner.interstitialAd;
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e(this.owner.logTag, "interstialFailed unitid " + adUnitId);
        Log.e(this.owner.logTag, "interstialFailed error " + maxError.getMessage());
        MaxInterstitialAd maxInterstitialAd = this.owner.interstitialAd;
        maxInterstitialAd.loadAd();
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

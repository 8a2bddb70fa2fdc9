package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import app.home.callback.AdHideCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * Helper that an activity keeps (not an Activity itself): interstitial ads, the remove-ads
 * purchase, and the in-app review and update checks.
 */
public final class HomeActivity {
    public final Activity activity;
    public final String logTag = "HomeActivity";
    public final int requestCode = 1212;
    public final ProgressDialog dialog;
    public final MaxInterstitialAd interstitialAd;
    public final AdHideCallback adHideCallback;
    /**
     * Each helper has its own purchase listener; a purchase it stores sets the flag that showAd
     * reads.
     */
    public final PurchaseResultListener purchasesListener = new PurchaseResultListener(this);
    private c.e.a.c.a.a.b appUpdateManager;

    public HomeActivity(Activity activity, AdHideCallback adHideCallback) {
        this.activity = activity;
        this.adHideCallback = adHideCallback;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading ad");
        // Back cannot dismiss it, so it stays up until code calls dismiss().
        dialog.setCancelable(false);
        AppLovinSdk.initializeSdk(activity, SdkInitListener.instance);
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.interstitial_ad_unit), activity);
        interstitialAd.setListener(new InterstitialAdListener(this));
        // Loading starts at construction, so showAd returns false until this first load has
        // finished.
        interstitialAd.loadAd();
    }

    /**
     * Shows the loading dialog and then the ad; false, with nothing shown, when ads were bought
     * off or none is ready.
     */
    public boolean showAd() {
        // Mode 0 is MODE_PRIVATE. A missing key counts as not purchased.
        boolean purchased = activity.getSharedPreferences(activity.getString(R.string.my_pref), 0)
                .getBoolean(activity.getString(R.string.is_purchsed), false);
        if (purchased || !interstitialAd.isReady()) {
            return false;
        }
        dialog.show();
        // The ad opens 1000 ms after the dialog appears, so a true result does not mean the ad has
        // shown yet.
        new Handler(Looper.getMainLooper()).postDelayed(new AdShowRunnable(this), 1000L);
        return true;
    }

    /**
     * Created on first use and reused after; there is no locking, so call it from the main thread.
     */
    public c.e.a.c.a.a.b getAppUpdateManager() {
        if (appUpdateManager == null) {
            appUpdateManager = new c.e.a.c.a.a.b(activity);
        }
        return appUpdateManager;
    }

    /**
     * Asks for the in-app review flow and for the update info.
     */
    public void checkReviewAndUpdate() {
        // A new review manager on every call, handed to its listener together with this helper.
        c.e.a.c.a.g.f reviewManager = new c.e.a.c.a.g.f(activity);
        reviewManager.a().a(new ReviewTaskListener(reviewManager, this));
        getAppUpdateManager().b().b(new AppUpdateListener(this));
    }
}

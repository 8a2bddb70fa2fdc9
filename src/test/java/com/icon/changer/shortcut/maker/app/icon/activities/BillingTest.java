/*
 * Robolectric tests of the remove-ads purchase from MainActivity's button: with no store, with a
 * fake store that sells, with a store that refuses the buy intent, and PurchaseResultListener
 * called directly. The fake Store is a Binder registered as the billing service, so the billing
 * client connects to it in-process. The tests then drive ProxyBillingActivity by hand and check
 * the purchased flag in the prefs file, the same flag showAd reads.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import app.home.PurchaseResultListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.IInAppBillingService;
import com.icon.changer.customize.app.icon.shortcut.maker.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillingTest {
    MainActivity main;

    /** A store that this test registers: offers one SKU and answers the buy intent with buyResponse. */
    static class Store extends Binder implements IInAppBillingService {
        /**
         * Response code in the buy-intent answer; the default 0 lets the purchase flow go on, and
         * any other value stops it before the proxy activity starts.
         */
        int buyResponse;

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // Answers 0 so billing counts as supported and the client's setup goes on to the SKU
            // query.
            return 0;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
            Bundle answer = new Bundle();
            // Echoes the first requested id back as an inapp product, so the test works whatever
            // value the remove-ads SKU string has.
            answer.putStringArrayList("DETAILS_LIST", new ArrayList<>(Arrays.asList(
                    "{\"productId\":\"" + skus.getStringArrayList("ITEM_ID_LIST").get(0) + "\",\"type\":\"inapp\",\"title\":\"No ads\"}")));
            return answer;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            return getBuyIntentExtraParams(apiVersion, packageName, sku, type, developerPayload, null);
        }

        @Override
        public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", buyResponse);
            // An immutable PendingIntent for a dummy action; the proxy only needs some intent
            // sender to launch.
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                    new Intent("store.BUY"), PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }
    }

    @Before
    public void setUp() {
        // Each test starts from a freshly created MainActivity, whose ad helper and review and
        // update checks already ran.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Store registerStore() throws Exception {
        Store store = new Store();
        // Registers the service component, an intent filter for its BIND action, and the binder to
        // return, so a bind from the billing client reaches store; without this, the client finds
        // no service, as in the first test.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(main.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(main.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service, store);
        return store;
    }

    boolean purchased(Activity activity) {
        return activity.getSharedPreferences(activity.getString(R.string.my_pref), 0).getBoolean(activity.getString(R.string.is_purchsed), false);
    }

    @Test
    public void withNoStoreTheUserIsToldBillingIsUnavailable() {
        // Tapped twice to show a failed setup blocks nothing: each round the loading dialog ends
        // closed and the newest toast is the billing-unavailable text; reset keeps one round's
        // toast from passing for the next.
        for (int tap = 0; tap < 2; tap++) {
            ShadowToast.reset();
            main.findViewById(R.id.removeAdsButton).performClick();
            assertFalse(main.getAddInitializer().dialog.isShowing());
            assertEquals(main.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast());
        }
        // A failed setup never sets the purchased flag.
        assertFalse(purchased(main));
    }

    @Test
    public void aStorePurchaseRemovesTheAds() throws Exception {
        registerStore();
        main.findViewById(R.id.removeAdsButton).performClick();
        // Runs the queued main-thread work: the bind, setup, SKU query and start of the buy flow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent proxyIntent = shadowOf(main).getNextStartedActivity();
        // The client starts its own proxy activity rather than the store's intent directly.
        assertEquals(ProxyBillingActivity.class.getName(), proxyIntent.getComponent().getClassName());

        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, proxyIntent).setup().get();
        // The proxy launches the store's intent sender with request code 100, which the faked
        // result below reuses.
        assertEquals(100, shadowOf(proxy).getLastIntentSenderRequest().requestCode);
        // A result like a store's: response 0 and one purchase record.
        Intent bought = new Intent().putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList("{\"productId\":\"remove_ads\"}")));
        // onActivityResult is protected, so it is called by reflection.
        ReflectionHelpers.callInstanceMethod(proxy, "onActivityResult", ClassParameter.from(int.class, 100),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, bought));
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase has reached the app's purchase listener and stored the flag, so showAd now
        // returns false with nothing shown.
        assertTrue(purchased(main));
        assertFalse(main.getAddInitializer().showAd());
    }

    @Test
    public void aRefusedBuyIntentSetsNothing() throws Exception {
        // With a nonzero buy response no proxy activity is started and the flag stays unset.
        registerStore().buyResponse = 7;
        main.findViewById(R.id.removeAdsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(purchased(main));
    }

    @Test
    public void onlyAnOkResultWithPurchasesIsStored() {
        // Uses the helper's own listener so it writes the same prefs file showAd reads.
        PurchaseResultListener listener = main.getAddInitializer().purchasesListener;
        c.b.a.a.e result = new c.b.a.a.e();
        // Code 1 with a purchase and code 0 with a null list both leave the flag unset; only code
        // 0 with a non-null list sets it.
        result.a = 1;
        listener.onPurchaseResult(result, Arrays.asList("purchase"));
        result.a = 0;
        listener.onPurchaseResult(result, null);
        assertFalse(purchased(main));
        listener.onPurchaseResult(result, Arrays.asList("purchase"));
        assertTrue(purchased(main));
    }
}

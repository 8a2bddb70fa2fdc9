/*
 * Takes the first entry of a SkuDetails list, checks it, builds flow parameters and opens a
 * purchase screen by starting ProxyBillingActivity with the BUY_INTENT from a response bundle.
 * onSkuDetailsResponse runs the whole path. It dismisses the owner's dialog and reads the client's
 * boolean flags to pick an early outcome or build an extras Bundle. It then runs a callable
 * through clientImpl.c with a 5000 ms wait. The labelled blocks route outcomes: leaving
 * reportResult reports the result through clientImpl.b, leaving disconnected first sets it to j.j,
 * and leaving done skips the report.
 */
package app.home;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.util.StringUtils;

import c.b.a.a.n;
import c.b.a.a.s;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingSkuDetailsHandler {
    /**
     * Cast to c.b.a.a.b_2 in onSkuDetailsResponse, so it must be of that type or the cast throws
     * ClassCastException before any result is reported.
     */
    public final c.b.a.a.a billingClient;
    public final HomeActivity owner;

    public BillingSkuDetailsHandler(HomeActivity homeActivity, c.b.a.a.a billingClient) {
        this.owner = homeActivity;
        this.billingClient = billingClient;
    }

    /**
     * Expects a non-empty list with a SkuDetails at index 0, since list.get(0) is read before any
     * check; only that first entry is launched and billingResult is not read. The final outcome's
     * field a is logged at the end.
     */
    public final void onSkuDetailsResponse(c.b.a.a.e billingResult, List list) {
        HomeActivity homeActivity = this.owner;
        c.b.a.a.a client = this.billingClient;
        try {
            // A failing dismiss is printed and ignored so the launch still goes ahead.
            homeActivity.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(homeActivity.logTag, "sku details " + list.size());
        Log.e(homeActivity.logTag, "skuDetailsList.get(0).getTitle() " + ((SkuDetails) list.get(0)).b.optString("title"));
        SkuDetails skuDetails = (SkuDetails) list.get(0);
        // The single entry is copied into a fresh list that becomes flowParams.f, the list the
        // launch reads.
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        // An empty list or a null element aborts with IllegalArgumentException before any client
        // call.
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int size = skuDetailsList.size();
        for (int index = 0; index < size; index++) {
            if (skuDetailsList.get(index) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // Type and package-name consistency is checked only with several entries; a pair is exempt
        // when either side's type is play_pass_subs. Example: types subs and inapp, neither
        // play_pass_subs, throw.
        if (skuDetailsList.size() > 1) {
            SkuDetails first = skuDetailsList.get(0);
            String type = first.b();
            int typeCount = skuDetailsList.size();
            for (int index = 0; index < typeCount; index++) {
                SkuDetails other = skuDetailsList.get(index);
                if (!type.equals("play_pass_subs") && !other.b().equals("play_pass_subs") && !type.equals(other.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = first.c();
            int packageCount = skuDetailsList.size();
            for (int index = 0; index < packageCount; index++) {
                SkuDetails other = skuDetailsList.get(index);
                if (!type.equals("play_pass_subs") && !other.b().equals("play_pass_subs") && !packageName.equals(other.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        c.b.a.a.d_2 flowParams = new c.b.a.a.d_2();
        // a is true when the first SKU's c() is non-empty, and it counts as an extra parameter in
        // the support check below.
        flowParams.a = !skuDetailsList.get(0).c().isEmpty();
        flowParams.b = null;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = skuDetailsList;
        flowParams.g = false;
        Activity activity = homeActivity.activity;
        c.b.a.a.b_2 clientImpl = (c.b.a.a.b_2) client;
        c.b.a.a.e result;
        // Inlined launch of the billing flow: results reached through "reportResult" are passed back to the client
        done:
        {
            reportResult:
            {
                disconnected:
                {
                    // When clientImpl.a() is false the block is left with no result set, so
                    // control falls to the j.j assignment and that is reported.
                    if (clientImpl.a()) {
                        ArrayList skus = new ArrayList<>();
                        skus.addAll(flowParams.f);
                        SkuDetails firstSku = (SkuDetails) skus.get(0);
                        String skuType = firstSku.b();
                        // A subs item needs client flag h; without it j.l is reported and nothing
                        // launches.
                        if (skuType.equals("subs") && !clientImpl.h) {
                            c.e.a.a.f.e.a.f("BillingClient", "Current client doesn't support subscriptions.");
                            result = c.b.a.a.j.l;
                        } else if (!(!flowParams.g && flowParams.b == null && flowParams.d == null && flowParams.e == 0 && !flowParams.a) && !clientImpl.j) {
                            c.e.a.a.f.e.a.f("BillingClient",
                                    "Current client doesn't support extra params for buy intent.");
                            result = c.b.a.a.j.f;
                        } else {
                            // More than one SKU needs flag o; otherwise control drops to the j.m
                            // result after this block.
                            if (skus.size() <= 1 || clientImpl.o) {
                                String skusDescription = "";
                                // Builds comma-separated text from each SKU's string form, e.g.
                                // entries A and B give "A, B"; it is reused in the timeout and
                                // exception logs.
                                for (int index = 0; index < skus.size(); index++) {
                                    String current = String.valueOf(skusDescription);
                                    String sku = String.valueOf(skus.get(index));
                                    int length = current.length();
                                    int length1 = sku.length();
                                    skusDescription = StringUtils.appendTwoStrings(new StringBuilder(length + length1), current, sku);
                                    if (index < skus.size() - 1) {
                                        skusDescription = String.valueOf(skusDescription).concat(", ");
                                    }
                                }
                                int descriptionLength = String.valueOf(skusDescription).length();
                                int typeLength = skuType.length();
                                // Capacity 41 is the length of the two fixed pieces, 28 for
                                // "Constructing buy intent for " and 13 for ", item type: "; the
                                // builder still grows if the text is longer.
                                c.e.a.a.f.e.a.e("BillingClient",
                                        new StringBuilder(descriptionLength + 41 + typeLength).append("Constructing buy intent for ")
                                        .append(skusDescription).append(", item type: ").append(skuType).toString());
                                Handler handler;
                                Callable callable;
                                // With flag j an extras Bundle is built for callable s; without it
                                // callable n receives only the client, the first SKU and its type.
                                if (clientImpl.j) {
                                    boolean apiLevel9Supported = clientImpl.k;
                                    boolean pendingPurchasesEnabled = clientImpl.p;
                                    String libraryVersion = clientImpl.b;
                                    Bundle bundle = new Bundle();
                                    // playBillingLibraryVersion is always written from
                                    // clientImpl.b; the following keys are added only when their
                                    // condition holds.
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = flowParams.e;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.d);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // enablePendingPurchases needs both flag k and flag p.
                                    if (apiLevel9Supported && pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    // The offer lists get one entry per SKU, blank or 0 when
                                    // absent, so index i matches skus index i; each list is
                                    // attached only if at least one of its entries is non-blank or
                                    // non-zero.
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    int skuCount = skus.size();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    boolean hasSerializedDocId = false;
                                    for (int index = 0; index < skuCount; index++) {
                                        SkuDetails details = (SkuDetails) skus.get(index);
                                        // skuDetailsTokens holds only non-empty tokens, so its
                                        // positions need not line up with skus.
                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                        }
                                        String originalJson = details.a;
                                        String offerIdToken = "";
                                        // offer_id_token is parsed from the raw JSON string a
                                        // rather than the parsed object b; a parse error leaves it
                                        // empty.
                                        try {
                                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                        } catch (JSONException ignored) {}
                                        String offerId = details.b.optString("offer_id");
                                        int offerType = details.b.optInt("offer_type");
                                        String serializedDocId = details.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                        hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    // Any offer id token requires flag m; without it j.g is
                                    // reported and nothing launches.
                                    if (hasOfferIdToken) {
                                        if (!clientImpl.m) {
                                            result = c.b.a.a.j.g;
                                            break reportResult;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocId) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    boolean hasSkuPackageName;
                                    // hasSkuPackageName feeds the apiVersion choice below.
                                    if (!TextUtils.isEmpty(firstSku.c())) {
                                        bundle.putString("skuPackageName", firstSku.c());
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // The first SKU goes to the callable directly; entries from
                                    // index 1 on fill additionalSkus and additionalSkuTypes, both
                                    // sized skus.size() - 1. Example: three SKUs give two entries
                                    // in each list.
                                    if (skus.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                        for (int index = 1; index < skus.size(); index++) {
                                            additionalSkus.add(((SkuDetails) skus.get(index)).a());
                                            additionalSkuTypes.add(((SkuDetails) skus.get(index)).b());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                    // A PROXY_PACKAGE extra on the activity's launching intent is
                                    // forwarded with its installed versionName, looked up through
                                    // the package manager of clientImpl.e; a package that cannot
                                    // be found gives "package not found".
                                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    int apiVersion;
                                    // Picks 15 when n is set and a package name was added, else 9
                                    // with k, else 7 or 6 by g. Example: n false and k true gives
                                    // 9.
                                    if (clientImpl.n && hasSkuPackageName) {
                                        apiVersion = 15;
                                    } else if (clientImpl.k) {
                                        apiVersion = 9;
                                    } else {
                                        apiVersion = flowParams.g ? 7 : 6;
                                    }
                                    s launchCallable = new s(clientImpl, apiVersion, firstSku, skuType, flowParams, bundle);
                                    handler = clientImpl.c_4;
                                    callable = launchCallable;
                                } else {
                                    n legacyCallable = new n(clientImpl, firstSku, skuType);
                                    handler = clientImpl.c_4;
                                    callable = legacyCallable;
                                }
                                // The callable goes to clientImpl.c with a 5000 ms value and
                                // handler c_4, and the returned future is then awaited for at most
                                // 5000 ms.
                                Future future = clientImpl.c(callable, 5000L, null, handler);
                                try {
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    // The int from c.e.a.a.f.e.a.a for the response bundle decides
                                    // the path: a non-zero code is wrapped in a new result,
                                    // reported here, and the method leaves through done so it is
                                    // not reported a second time.
                                    int responseCode = c.e.a.a.f.e.a.a(response, "BillingClient");
                                    c.e.a.a.f.e.a.d(response, "BillingClient");
                                    if (responseCode != 0) {
                                        c.e.a.a.f.e.a.f("BillingClient",
                                                new StringBuilder(52)
                                                .append("Unable to buy item, Error response code: ").append(responseCode)
                                                .toString());
                                        result = new c.b.a.a.e();
                                        result.a = responseCode;
                                        clientImpl.b(result);
                                        break done;
                                    }
                                    // On code 0 the BUY_INTENT PendingIntent is handed to
                                    // ProxyBillingActivity, started from the owner's activity.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    startActivityLogged(activity, intent);
                                } catch (TimeoutException | CancellationException e) {
                                    int length2 = String.valueOf(skusDescription).length();
                                    c.e.a.a.f.e.a.f("BillingClient",
                                            new StringBuilder(length2 + 68)
                                            .append("Time out while launching billing flow: ; for sku: ").append(skusDescription)
                                            .append("; try to reconnect").toString());
                                    result = c.b.a.a.j.k;
                                    break reportResult;
                                } catch (Exception e) {
                                    int length2 = String.valueOf(skusDescription).length();
                                    c.e.a.a.f.e.a.f("BillingClient",
                                            new StringBuilder(length2 + 69)
                                            .append("Exception while launching billing flow: ; for sku: ").append(skusDescription)
                                            .append("; try to reconnect").toString());
                                    break disconnected;
                                }
                                // Once the purchase screen is started j.i is set and done skips
                                // the report step, so this result reaches only the final log.
                                result = c.b.a.a.j.i;
                                break done;
                            }
                            c.e.a.a.f.e.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = c.b.a.a.j.m;
                        }
                        break reportResult;
                    }
                }
                // Reached when clientImpl.a() is false or an unexpected exception left the launch.
                result = c.b.a.a.j.j;
            }
            // Results from the early checks, the timeout and the j.j path are reported here; the
            // non-zero code path reported its own, and the started-screen path skips reporting.
            clientImpl.b(result);
        }
        int responseCode = result.a;
        Log.e(homeActivity.logTag, "responseCode " + responseCode);
    }

    /**
     * Logs the call through SafeDK's Logger before starting the activity; a null intent is still
     * logged but nothing is started.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}

// Stand-in for the billing library's client. It connects only to a store billing service that
// the device offers; with none (as here, unless a test registers one) setup reports
// BILLING_UNAVAILABLE, so nothing is ever bought.
package c.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.home.BillingSkuDetailsHandler;
import app.home.PurchaseResultListener;

import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;

public class b_2 extends a {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    public final String b;
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    public final m d;
    public final Context e;
    public IInAppBillingService f;
    public i g;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public final boolean p;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public b_2(String version, boolean enablePendingPurchases, Context context, PurchaseResultListener listener) {
        this.b = version != null ? version : "stand-in";
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.d = new m(this.e, listener);
    }

    public boolean a() {
        return a_4 == 2 && f != null;
    }

    /** Reports a purchase-flow result that carries no purchases. */
    public void b(e result) {
        d.c.onPurchaseResult(result, null);
    }

    /** Runs the call off the main thread; past the timeout it is cancelled and onTimeout runs. */
    public Future c(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true) && onTimeout != null) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** Asks the store for one in-app SKU and hands the answer to the handler. */
    public void querySkuDetails(String sku, BillingSkuDetailsHandler handler) {
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Collections.singletonList(sku)));
        // Calls the service on the caller's thread, unlike the billing library, which queries on a
        // background thread and reports on the main thread.
        Bundle answer = f.getSkuDetails(3, e.getPackageName(), "inapp", query);
        e result = new e();
        result.a = c.e.a.a.f.e.a.a(answer, "BillingClient");
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                details.add(new SkuDetails(json));
            }
        } catch (JSONException ex) {
            result.a = 6;
        }
        handler.onSkuDetailsResponse(result, details);
    }
}

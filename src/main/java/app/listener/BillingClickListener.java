/*
 * Handles a tap on the purchase button by showing the home screen's loading dialog and checking
 * that a context and a purchase-updates listener exist. It then creates a c.b.a.a.b_2 and tries to
 * bind it to the Play Store's in-app billing service. A BillingSetupListener built from the
 * HomeActivity and that instance receives a result through a(...) on each branch that ends without
 * a successful bind. The field a_4 is set before binding and cleared again when binding cannot
 * happen.
 */
package app.listener;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;
import android.view.View;

import c.b.a.a.e;

import ads.BillingSetupListener;
import app.home.HomeActivity;
import app.home.PurchaseResultListener;

import com.icon.changer.shortcut.maker.app.icon.activities.MainActivity;

import java.util.List;

public final class BillingClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        MainActivity activity = this.activity;
        HomeActivity addInitializer = activity.getAddInitializer();
        addInitializer.dialog.setMessage("Loading");
        addInitializer.dialog.show();
        Log.e(addInitializer.logTag, "add free metyhod called");
        Activity context = addInitializer.activity;
        PurchaseResultListener purchaseListener = addInitializer.purchasesListener;
        // Both checks throw before any connection work starts, after the loading dialog has
        // already been shown.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        c.b.a.a.b_2 billingClient = new c.b.a.a.b_2(null, true, context, purchaseListener);
        BillingSetupListener setupListener = new BillingSetupListener(addInitializer, billingClient);
        // Connect the billing client; every path except a successful bind reports its result to the listener
        e result;
        if (billingClient.a()) {
            c.e.a.a.f.e.a.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = c.b.a.a.j.i;
        } else if (billingClient.a_4 == 1) {
            c.e.a.a.f.e.a.f("BillingClient", "Client is already in the process of connecting to billing service.");
            result = c.b.a.a.j.c;
        } else if (billingClient.a_4 == 3) {
            c.e.a.a.f.e.a.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            result = c.b.a.a.j.j;
        } else {
            // Setting a_4 to 1 here makes the state read as connecting while setup runs; the
            // failure path below resets it to 0.
            billingClient.a_4 = 1;
            c.b.a.a.m broadcastManager = billingClient.d;
            c.b.a.a.l receiver = broadcastManager.b;
            Context appContext = broadcastManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The flag receiver.b ensures the purchase-updates receiver is registered at most once
            // and is then marked as registered.
            if (!receiver.b) {
                appContext.registerReceiver(receiver.c_4.b, filter);
                receiver.b = true;
            }
            c.e.a.a.f.e.a.e("BillingClient", "Starting in-app billing setup.");
            // This object is passed to bindService as the connection and is built with
            // setupListener, whereas the failure branches call setupListener directly.
            billingClient.g = new c.b.a.a.i(billingClient, setupListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first matching service is used, and only when it belongs to
            // com.android.vending and has a class name; copying the intent and setting that
            // component makes the bind explicit.
            List<ResolveInfo> resolveInfo = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
            if (resolveInfo != null && !resolveInfo.isEmpty()) {
                ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    String message;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent explicitServiceIntent = new Intent(intent);
                        explicitServiceIntent.setComponent(component);
                        explicitServiceIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                        // After a successful bind the method returns without calling
                        // setupListener.a.
                        if (billingClient.e.bindService(explicitServiceIntent, billingClient.g, 1)) {
                            c.e.a.a.f.e.a.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        message = "Connection to Billing service is blocked.";
                    } else {
                        message = "The device doesn't have valid Play Store.";
                    }
                    c.e.a.a.f.e.a.f("BillingClient", message);
                }
            }
            // Every failure to resolve or bind falls through to this reset, so a_4 no longer reads
            // 1 and the listener receives j.b.
            billingClient.a_4 = 0;
            c.e.a.a.f.e.a.e("BillingClient", "Billing service unavailable on device.");
            result = c.b.a.a.j.b;
        }
        setupListener.a(result);
    }

    public BillingClickListener(MainActivity activity) {
        this.activity = activity;
    }
}

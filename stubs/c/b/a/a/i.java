// Stand-in for the billing library's connection to the store's billing service: on connect it
// finds the highest API version the store supports and reports the setup result.
package c.b.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ads.BillingSetupListener;

import com.android.vending.billing.IInAppBillingService;

public class i implements ServiceConnection {
    public final b_2 client;
    public final BillingSetupListener listener;

    public i(b_2 client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is cast straight to the interface, where the real billing library wraps it
        // through the service stub's asInterface.
        IInAppBillingService service = (IInAppBillingService) binder;
        String packageName = client.e.getPackageName();
        int apiVersion = 0;
        for (int version : new int[]{15, 9, 6, 3}) {
            if (apiVersion == 0 && service.isBillingSupported(version, packageName, "inapp") == 0) {
                apiVersion = version;
            }
        }
        client.f = service;
        client.h = service.isBillingSupported(3, packageName, "subs") == 0;
        client.j = apiVersion >= 6;
        client.k = client.o = apiVersion >= 9;
        client.m = apiVersion >= 8;
        client.n = apiVersion >= 15;
        client.a_4 = apiVersion == 0 ? 0 : 2;
        listener.a(apiVersion == 0 ? j.b : j.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The setup listener isn't told of the disconnect, unlike the real billing library.
        client.f = null;
        client.a_4 = 0;
    }
}

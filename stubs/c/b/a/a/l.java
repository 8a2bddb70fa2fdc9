// Stand-in for the billing library's purchase-update receiver: hands the purchases that the store
// reports (through ProxyBillingActivity's broadcast) to the purchases listener.
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class l extends BroadcastReceiver {
    public boolean b;
    public final m c_4;

    public l(m manager) {
        this.c_4 = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        e result = new e();
        result.a = c.e.a.a.f.e.a.a(intent.getExtras(), "BillingBroadcastManager");
        List<String> purchases = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        c_4.c.onPurchaseResult(result, purchases);
    }
}

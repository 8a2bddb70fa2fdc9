package ads;

import android.widget.Toast;

import app.home.BillingSkuDetailsHandler;
import app.home.HomeActivity;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * Takes the billing client's setup result: when connected, asks for the remove-ads SKU and hands
 * the answer to BillingSkuDetailsHandler; otherwise closes the loading dialog and tells the user.
 */
public final class BillingSetupListener {
    public final HomeActivity owner;

    public final c.b.a.a.b_2 billingClient;

    public BillingSetupListener(HomeActivity owner, c.b.a.a.b_2 billingClient) {
        this.owner = owner;
        this.billingClient = billingClient;
    }

    public final void a(c.b.a.a.e billingResult) {
        // A response code of 0 means setup connected; any other code ends the purchase flow here.
        if (billingResult.a == 0) {
            billingClient.querySkuDetails(owner.activity.getString(R.string.remove_ads_sku),
                    new BillingSkuDetailsHandler(owner, billingClient));
            return;
        }
        // Nothing else will follow to close the loading dialog, so it is dismissed here; the test
        // with no store checks it stays hidden.
        owner.dialog.dismiss();
        Toast.makeText(owner.activity, R.string.billing_unavailable, Toast.LENGTH_LONG).show();
    }
}

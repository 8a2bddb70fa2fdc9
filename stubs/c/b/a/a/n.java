// Stand-in for the billing library's buy-intent request at the oldest API version.
package c.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {
    private final b_2 client;
    private final SkuDetails sku;
    private final String type;

    public n(b_2 client, SkuDetails sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.f.getBuyIntent(3, client.e.getPackageName(), sku.a(), type, null);
    }
}

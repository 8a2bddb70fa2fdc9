// Stand-in for the billing library's buy-intent request with extra parameters.
package c.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class s implements Callable<Bundle> {
    private final b_2 client;
    private final int apiVersion;
    private final SkuDetails sku;
    private final String type;
    private final Bundle extraParams;

    public s(b_2 client, int apiVersion, SkuDetails sku, String type, d_2 flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.f.getBuyIntentExtraParams(apiVersion, client.e.getPackageName(), sku.a(), type, null, extraParams);
    }
}

// Stand-in for the store's billing service, as the billing stand-in talks to it. No store is on
// the device here, so nothing implements it unless a test registers one.
package com.android.vending.billing;

import android.os.Bundle;

public interface IInAppBillingService {
    int isBillingSupported(int apiVersion, String packageName, String type);

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus);

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload);

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
            String developerPayload, Bundle extraParams);
}

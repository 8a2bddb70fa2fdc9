// Stand-in for the ad SDK's ad handle, passed to the listener callbacks.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}

// Stand-in for the ad SDK's error, passed when an ad fails to load or show.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}

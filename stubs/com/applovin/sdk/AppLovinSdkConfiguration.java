// Stand-in for the ad SDK's configuration, handed to the init listener; it carries nothing here.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}

/*
 * Stateless no-op listener for AppLovin SDK initialization; its single shared instance ignores the
 * configuration it receives.
 */
package app.home;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final SdkInitListener instance = new SdkInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}

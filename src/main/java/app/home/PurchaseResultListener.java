/*
 * When a result has field a equal to 0 and a non-null list, stores true under the is_purchsed key
 * in the my_pref shared preferences and recreates the owner's activity; otherwise does nothing.
 */
package app.home;

import android.content.Context;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

import java.util.List;

public final class PurchaseResultListener {
    public final HomeActivity owner;

    public PurchaseResultListener(HomeActivity owner) {
        this.owner = owner;
    }

    public final void onPurchaseResult(c.b.a.a.e billingResult, List list) {
        HomeActivity homeActivity = this.owner;
        if (billingResult.a == 0 && list != null) {
            Context context = homeActivity.activity;
            context.getSharedPreferences(context.getString(R.string.my_pref), 0)
                    .edit()
                    .putBoolean(context.getString(R.string.is_purchsed), true)
                    .apply();
            homeActivity.activity.recreate();
        }
    }
}

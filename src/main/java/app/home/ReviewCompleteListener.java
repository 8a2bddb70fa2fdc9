/*
 * Once the task it is attached to calls a(), stores true under the user_reviwed key in the owner's
 * my_pref shared preferences; the task is not inspected, so any outcome sets the flag.
 */
package app.home;

import android.content.Context;

import c.e.a.c.a.i.r;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

public final class ReviewCompleteListener implements c.e.a.c.a.i.a {
    public final HomeActivity owner;

    public ReviewCompleteListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(r task) {
        Context context = owner.activity;
        context.getSharedPreferences(context.getString(R.string.my_pref), 0)
                .edit()
                .putBoolean(context.getString(R.string.user_reviwed), true)
                .apply();
    }
}

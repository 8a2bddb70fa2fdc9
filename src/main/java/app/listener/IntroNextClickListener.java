/*
 * Moves the intro pager to the page after the current one on each tap, catching and printing any
 * exception instead of letting it propagate.
 */
package app.listener;

import android.view.View;

import com.icon.changer.shortcut.maker.app.icon.activities.UserIntroActivity;

public final class IntroNextClickListener implements View.OnClickListener {

    public final UserIntroActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            activity.getBinding().viewPager.setCurrentItem(activity.getBinding().viewPager.getCurrentItem() + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IntroNextClickListener(UserIntroActivity activity) {
        this.activity = activity;
    }
}

package app.listener;

import android.view.View;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

/**
 * Tab-style selection: the tapped card goes white (-1) with blue (-16776961) text, and the other
 * two go blue with white text.
 */
public final class ThemeClickListener implements View.OnClickListener {

    public final IconChangerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getBinding().themeCard.setCardBackgroundColor(-1);
        activity.getBinding().galleryCard.setCardBackgroundColor(-16776961);
        activity.getBinding().appsCard.setCardBackgroundColor(-16776961);
        activity.getBinding().themeText.setTextColor(-16776961);
        activity.getBinding().galleryText.setTextColor(-1);
        activity.getBinding().appsText.setTextColor(-1);
        // Styles are applied before the content switches, so the tab highlight matches what is
        // shown.
        activity.showThemes();
    }

    public ThemeClickListener(IconChangerActivity activity) {
        this.activity = activity;
    }
}

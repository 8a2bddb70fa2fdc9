package app.listener;

import android.graphics.Color;
import android.view.View;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

/**
 * Tab-style selection: the tapped card goes white with blue text, and the other two go blue with
 * white text.
 */
public final class ThemeClickListener implements View.OnClickListener {

    public final IconChangerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getBinding().themeCard.setCardBackgroundColor(Color.WHITE);
        activity.getBinding().galleryCard.setCardBackgroundColor(Color.BLUE);
        activity.getBinding().appsCard.setCardBackgroundColor(Color.BLUE);
        activity.getBinding().themeText.setTextColor(Color.BLUE);
        activity.getBinding().galleryText.setTextColor(Color.WHITE);
        activity.getBinding().appsText.setTextColor(Color.WHITE);
        // Styles are applied before the content switches, so the tab highlight matches what is
        // shown.
        activity.showThemes();
    }

    public ThemeClickListener(IconChangerActivity activity) {
        this.activity = activity;
    }
}

/*
 * Makes the theme card white with blue text and the other two cards blue with white text, then
 * shows the themes list. As a Kotlin Function0 returning Unit, it can be invoked as a plain
 * callback. GalleryPickClickListener wraps one in c.d.a.a.a for its picker.
 */
package app.listener;

import android.graphics.Color;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

public final class ThemeUpdateAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final IconChangerActivity activity;

    @Override
    public final kotlin.Unit invoke() {
        this.activity.getBinding().themeCard.setCardBackgroundColor(Color.WHITE);
        this.activity.getBinding().galleryCard.setCardBackgroundColor(Color.BLUE);
        this.activity.getBinding().appsCard.setCardBackgroundColor(Color.BLUE);
        this.activity.getBinding().themeText.setTextColor(Color.BLUE);
        this.activity.getBinding().galleryText.setTextColor(Color.WHITE);
        this.activity.getBinding().appsText.setTextColor(Color.WHITE);
        this.activity.showThemes();
        return kotlin.Unit.INSTANCE;
    }

    public ThemeUpdateAction(IconChangerActivity iconChangerActivity) {
        this.activity = iconChangerActivity;
    }
}

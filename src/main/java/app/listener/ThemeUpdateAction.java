package app.listener;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

/**
 * No-argument callback run when the image picker is dismissed. It resets the screen to the themes
 * tab.
 */
public final class ThemeUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final IconChangerActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getBinding().themeCard.setCardBackgroundColor(-1);
        this.activity.getBinding().galleryCard.setCardBackgroundColor(-16776961);
        this.activity.getBinding().appsCard.setCardBackgroundColor(-16776961);
        this.activity.getBinding().themeText.setTextColor(-16776961);
        this.activity.getBinding().galleryText.setTextColor(-1);
        this.activity.getBinding().appsText.setTextColor(-1);
        this.activity.showThemes();
        // Returns the shared unit value, since the caller expects an object.
        return kotlin.Unit.INSTANCE;
    }

    public ThemeUpdateAction(IconChangerActivity iconChangerActivity) {
        // 0 is the number of arguments this function takes.
        super(0);
        this.activity = iconChangerActivity;
    }
}

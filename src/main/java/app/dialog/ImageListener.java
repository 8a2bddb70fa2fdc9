package app.dialog;

/**
 * Told which new icon the user chose: a sticker's drawable or another app's package.
 */
public interface ImageListener {

    void onStickerChosen(int drawableId);

    void onAppChosen(String packageName);
}

package app.media.picker.image.listener;

import app.media.picker.image.constant.ImageSource;

/**
 * Told which source the user chose in the picker's chooser; null when the chooser was cancelled.
 */
public interface ImageSourceListener {

    /**
     * Implementations must accept null, which means the chooser was cancelled.
     */
    void onSourceSelected(ImageSource source);
}

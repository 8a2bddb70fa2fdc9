/*
 * Handles a click on one of two dialog options by reporting camera or gallery to the stored
 * listener and then dismissing the dialog. The choice, listener and dialog are fixed when the
 * instance is built.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.media.picker.image.constant.ImageSource;
import app.media.picker.image.listener.ImageSourceListener;

public final class CameraGalleryClickListener implements View.OnClickListener {
    // 0 picks the camera, 1 picks the gallery
    public final int choice;
    public final ImageSourceListener callback;
    /**
     * Dismissed only after the listener has been told the source.
     */
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                callback.onSourceSelected(ImageSource.CAMERA);
                dialog.dismiss();
                break;
            case 1:
                callback.onSourceSelected(ImageSource.GALLERY);
                dialog.dismiss();
                break;
            default:
                // Any choice other than 0 or 1 lands here, and throwing null raises a
                // NullPointerException, so neither the listener nor the dialog is touched.
                throw null;
        }
    }

    public CameraGalleryClickListener(int choice, ImageSourceListener callback, AlertDialog dialog) {
        this.choice = choice;
        this.callback = callback;
        this.dialog = dialog;
    }
}

/*
 * Switches the icon-changer screen to its gallery tab and starts an image pick with request code
 * 2404. It builds a c.d.a.a.c_2 for the activity, sets its fields, and stores a ThemeUpdateAction
 * wrapped in c.d.a.a.a in its g field. When a_4 equals ImageSource.BOTH, a chooser dialog offers
 * camera or gallery; otherwise instance.a(2404) is called directly.
 */
package app.listener;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.media.picker.image.constant.ImageSource;

import com.icon.changer.customize.app.icon.shortcut.maker.R;
import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

public final class GalleryPickClickListener implements View.OnClickListener {

    public final IconChangerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getBinding().themeCard.setCardBackgroundColor(Color.BLUE);
        activity.getBinding().galleryCard.setCardBackgroundColor(Color.WHITE);
        activity.getBinding().appsCard.setCardBackgroundColor(Color.BLUE);
        activity.getBinding().galleryText.setTextColor(Color.BLUE);
        activity.getBinding().themeText.setTextColor(Color.WHITE);
        activity.getBinding().appsText.setTextColor(Color.WHITE);
        c.d.a.a.c_2 instance = new c.d.a.a.c_2(activity);
        instance.c_4 = true;
        // 1024 * 1024L equals 1,048,576, and the L suffix makes the product a long.
        instance.f = 1024 * 1024L;
        instance.d_4 = 1080;
        instance.e = 1080;
        ThemeUpdateAction onDismiss = new ThemeUpdateAction(activity);
        c.d.a.a.a dismissListener = new c.d.a.a.a(onDismiss);
        instance.g = dismissListener;
        if (instance.a_4 == ImageSource.BOTH) {
            // Let the user choose between camera and gallery
            Activity pickerActivity = instance.h_2;
            c.d.a.a.b_2 callback = new c.d.a.a.b_2(instance, 2404);
            View chooserView = LayoutInflater.from(pickerActivity).inflate(R.layout.dialog_choose_app, null);
            // Cancelling the dialog and pressing its negative button both go to callback.
            // Dismissing it goes to the same dismissListener that was stored in instance.g above.
            AlertDialog chooser = new AlertDialog.Builder(pickerActivity).setTitle(R.string.title_choose_image_provider).setView(chooserView).setOnCancelListener(new c.d.a.a.g.a(callback)).setNegativeButton(R.string.action_cancel, new c.d.a.a.g.b_2(callback)).setOnDismissListener(new c.d.a.a.g.c_2(dismissListener)).show();
            // The two row listeners differ only in their first argument, 0 for the camera row and
            // 1 for the gallery row, and both receive callback and the chooser.
            chooserView.findViewById(R.id.lytCameraPick).setOnClickListener(new unnamed.CameraGalleryClickListener(0, callback, chooser));
            chooserView.findViewById(R.id.lytGalleryPick).setOnClickListener(new unnamed.CameraGalleryClickListener(1, callback, chooser));
        } else {
            instance.a(2404);
        }
    }

    public GalleryPickClickListener(IconChangerActivity activity) {
        this.activity = activity;
    }
}

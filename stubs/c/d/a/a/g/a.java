// Stand-in for the image picker's chooser cancel listener: tells the callback no source was chosen.
package c.d.a.a.g;

import android.content.DialogInterface;

import app.media.picker.image.listener.ImageSourceListener;

public class a implements DialogInterface.OnCancelListener {
    private final ImageSourceListener callback;

    public a(ImageSourceListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onSourceSelected(null);
    }
}

// Stand-in for the image picker's chooser Cancel button: tells the callback no source was chosen.
package c.d.a.a.g;

import android.content.DialogInterface;

import app.media.picker.image.listener.ImageSourceListener;

public class b_2 implements DialogInterface.OnClickListener {
    private final ImageSourceListener callback;

    public b_2(ImageSourceListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onSourceSelected(null);
    }
}

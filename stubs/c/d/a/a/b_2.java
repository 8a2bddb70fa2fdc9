// Stand-in for the image picker's chooser callback: starts the pick from the chosen source, or
// tells the dismiss listener when the chooser was cancelled.
package c.d.a.a;

import app.media.picker.image.constant.ImageSource;
import app.media.picker.image.listener.ImageSourceListener;

public class b_2 implements ImageSourceListener {
    private final c_2 picker;
    private final int requestCode;

    public b_2(c_2 picker, int requestCode) {
        this.picker = picker;
        this.requestCode = requestCode;
    }

    @Override
    public void onSourceSelected(ImageSource source) {
        if (source == null) {
            picker.g.a();
            return;
        }
        picker.a_4 = source;
        picker.a(requestCode);
    }
}

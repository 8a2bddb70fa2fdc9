// Stand-in for the image picker's builder: source a_4, crop flag c_4, largest size d_4 x e pixels
// and f bytes; a(requestCode) starts ImagePickerActivity, which answers the activity h_2.
package c.d.a.a;

import android.app.Activity;
import android.content.Intent;

import app.media.picker.image.constant.ImageSource;

public class c_2 {
    public ImageSource a_4 = ImageSource.BOTH;
    public boolean c_4;
    public int d_4;
    public int e;
    public long f;
    public a g;
    public final Activity h_2;

    public c_2(Activity activity) {
        this.h_2 = activity;
    }

    public void a(int requestCode) {
        Intent intent = new Intent(h_2, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.SOURCE, a_4.name())
                .putExtra(ImagePickerActivity.CROP, c_4)
                .putExtra(ImagePickerActivity.MAX_WIDTH, d_4)
                .putExtra(ImagePickerActivity.MAX_HEIGHT, e)
                .putExtra(ImagePickerActivity.MAX_BYTES, f);
        h_2.startActivityForResult(intent, requestCode);
    }
}

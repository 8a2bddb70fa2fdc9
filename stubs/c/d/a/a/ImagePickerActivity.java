// Stand-in for the image picker's screen: takes a picture from the gallery or the camera, copies
// it, crops it in UCropActivity when asked, scales it within the largest size and answers with
// the file's Uri.
package c.d.a.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import app.media.picker.image.constant.ImageSource;

import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ui.crop.UtilsKt;

public class ImagePickerActivity extends Activity {
    static final String SOURCE = "source";
    static final String CROP = "crop";
    static final String MAX_WIDTH = "max_width";
    static final String MAX_HEIGHT = "max_height";
    static final String MAX_BYTES = "max_bytes";
    private static final int PICK = 1;
    private static final int CROP_PICTURE = 2;

    private File captureFile;
    private File croppedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ImageSource.valueOf(getIntent().getStringExtra(SOURCE)) == ImageSource.CAMERA) {
            captureFile = newFile("camera.jpg");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile)), PICK);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            if (requestCode == CROP_PICTURE) {
                answer(croppedFile);
                return;
            }
            Uri picked = captureFile != null ? Uri.fromFile(captureFile) : data.getData();
            File copy = newFile("picked.img");
            try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(copy)) {
                UtilsKt.copyStream(in, out, 8192);
            }
            if (!getIntent().getBooleanExtra(CROP, false)) {
                answer(copy);
                return;
            }
            croppedFile = newFile("cropped.png");
            startActivityForResult(new Intent(this, UCropActivity.class).setData(Uri.fromFile(copy))
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(croppedFile)), CROP_PICTURE);
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private File newFile(String name) {
        return new File(getCacheDir(), System.currentTimeMillis() + "_" + name);
    }

    /** Scales the picture within the largest size, compresses it under the byte limit and answers. */
    private void answer(File picture) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        if (bitmap == null) {
            throw new IOException("Not a picture: " + picture);
        }
        float factor = Math.min(1.0F, Math.min(getIntent().getIntExtra(MAX_WIDTH, bitmap.getWidth()) / (float) bitmap.getWidth(),
                getIntent().getIntExtra(MAX_HEIGHT, bitmap.getHeight()) / (float) bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
        long maxBytes = getIntent().getLongExtra(MAX_BYTES, Long.MAX_VALUE);
        ByteArrayOutputStream bytes;
        int quality = 100;
        do {
            bytes = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > maxBytes && quality > 0);
        File result = newFile("icon.jpg");
        try (OutputStream out = new FileOutputStream(result)) {
            bytes.writeTo(out);
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(result)));
        finish();
    }
}

/*
 * Walks a picture from the icon screen's gallery card through the chooser dialog, the image
 * picker, a camera or content source and the crop screen back to the icon, all as Robolectric
 * activities whose results the test hands on itself. pick builds each activity from the intent the
 * previous one asked to start, serves a 1600 by 1200 PNG of one colour, and leaves cropDone to
 * finish the chain in reverse order. assertIconIs then checks the saved file's dimensions and byte
 * size and the preview's colour. Further tests cover cancelling the chooser, the crop screen's
 * rotate, wheel and ratio controls, the scale wheel and two geometry helpers.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import app.icon.adapter.StickerAdapter;

import c.d.a.a.ImagePickerActivity;

import com.icon.changer.customize.app.icon.shortcut.maker.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ui.crop.ScaleWheelListener;
import ui.crop.UtilsKt;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {
    IconChangerActivity screen;
    /** Taps Done on the crop screen and passes the answers back; gives the picker's file. */
    Callable<Uri> cropDone;

    @Before
    public void setUp() throws Exception {
        screen = IconScreenTest.open(TestApps.install("Alpha", 0xFFFF0000));
    }

    static void writePicture(File file) throws Exception {
        // A 4:3 picture, so a free crop gives 1080 by 810 and a 3:4 crop gives 810 by 1080 in the
        // tests below.
        Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the view with the text, which must be on the screen. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match, so the text should be unique on screen; with no match get(0)
        // throws, and an off-screen match fails with the text as message.
        assertTrue(text, found.get(0).getGlobalVisibleRect(new Rect()));
        found.get(0).performClick();
    }

    /** Answers the activity's last request for result with the other activity's result. */
    static void answer(Activity to, Intent request, Activity from) {
        // The finished activity's shadow holds the code and data it set; these are delivered to
        // the requester as if that activity had returned.
        ShadowActivity finished = shadowOf(from);
        shadowOf(to).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
    }

    /** Opens the chooser, picks the row, serves the picture for the picker's request; returns the crop screen. */
    UCropActivity pick(int row) throws Exception {
        screen.getBinding().galleryCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        // Each step takes the next started-for-result intent, so picker, source and crop screen
        // are read in the order they were requested.
        Intent pickerRequest = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickerRequest).setup().get();
        Intent source = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The chooser row decides the source: the camera path writes the picture to the file named
        // in EXTRA_OUTPUT and returns no data, the gallery path serves a cache file through the
        // result's data URI.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(source.getAction())) {
            writePicture(new File(((Uri) source.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
            shadowOf(picker).receiveResult(source, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, source.getAction());
            assertEquals("image/*", source.getType());
            File served = new File(screen.getCacheDir(), "served.png");
            writePicture(served);
            shadowOf(picker).receiveResult(source, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(served)));
        }
        Intent cropRequest = shadowOf(picker).getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest).setup().get();
        // Done must be clicked before the crop screen has a result, and the picker must receive it
        // before its own result goes to the icon screen; the returned URI is the file the picker
        // reported.
        cropDone = () -> {
            click(crop, "Done");
            answer(picker, cropRequest, crop);
            answer(screen, pickerRequest, picker);
            return shadowOf(picker).getResultIntent().getData();
        };
        return crop;
    }

    void assertIconIs(Uri file, int width, int height) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the header, so the dimensions are checked without loading the image.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), size);
        assertEquals(width, size.outWidth);
        assertEquals(height, size.outHeight);
        // The file must be at most 1,048,576 bytes.
        assertTrue(new File(file.getPath()).length() <= 1024 * 1024);
        Bitmap preview = ((BitmapDrawable) screen.getBinding().iconPreview.getDrawable()).getBitmap();
        assertEquals(width, preview.getWidth());
        int pixel = preview.getPixel(width / 2, height / 2);
        // The centre pixel's green and blue bytes must be within 8 of 0x66 and 0x99, the bytes of
        // the colour writePicture paints, leaving room for resampling.
        assertEquals(0x66, (pixel >> 8) & 0xFF, 8);
        assertEquals(0x99, pixel & 0xFF, 8);
    }

    @Test
    public void galleryOrCameraPictureBecomesTheIcon() throws Exception {
        pick(R.id.lytGalleryPick);
        assertTrue(screen.getBinding().recyclerView.getAdapter() instanceof StickerAdapter);
        // The 1600 by 1200 source is scaled so its long side is 1080, giving 1080 by 810 from both
        // gallery and camera.
        assertIconIs(cropDone.call(), 1080, 810);

        pick(R.id.lytCameraPick);
        assertIconIs(cropDone.call(), 1080, 810);
    }

    @Test
    public void cancellingTheChooserGoesBackToThemes() {
        screen.getBinding().galleryCard.performClick();
        // The tapped card takes the colour -1 while the chooser is open; after cancelling, the
        // theme card has it, the gallery card has the other value and no picker was requested.
        assertEquals(-1, screen.getBinding().galleryCard.getCardBackgroundColor().getDefaultColor());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The cancel handling is posted, so the looper must run before the cards are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(-1, screen.getBinding().themeCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(-16776961, screen.getBinding().galleryCard.getCardBackgroundColor().getDefaultColor());
        assertTrue(screen.getBinding().recyclerView.getAdapter() instanceof StickerAdapter);
        assertTrue(shadowOf(screen).getNextStartedActivityForResult() == null);
    }

    @Test
    public void cropControlsRotateScaleAndChooseTheRatio() throws Exception {
        UCropActivity crop = pick(R.id.lytGalleryPick);
        click(crop, "Rotate 90");
        assertEquals(90.0F, crop.n.getCurrentAngle(), 0.0F);
        click(crop, "Reset");
        assertEquals(0.0F, crop.n.getCurrentAngle(), 0.0F);
        long now = SystemClock.uptimeMillis();
        // Dragging the wheel 84 pixels left, from x 200 to 116, must leave the angle at 2 degrees.
        crop.rotateWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        crop.rotateWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 116, 10, 0));
        crop.rotateWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 116, 10, 0));
        assertEquals(2.0F, crop.n.getCurrentAngle(), 0.001F);
        click(crop, "Reset");

        // Tab 2 gives 4:3; a second click on the selected tab flips it to 3:4, renames its label
        // and keeps it the only selected tab, so the icon is 810 by 1080.
        View fourThree = crop.v.get(2);
        fourThree.performClick();
        assertEquals(4.0F / 3.0F, crop.n.getTargetAspectRatio(), 0.001F);
        fourThree.performClick();
        assertEquals(0.75F, crop.n.getTargetAspectRatio(), 0.001F);
        assertEquals("3:4", ((AspectRatioTextView) crop.v.get(2).getChildAt(0)).getText().toString());
        for (int tab = 0; tab < crop.v.size(); tab++) {
            assertEquals(tab == 2, crop.v.get(tab).isSelected());
        }
        assertIconIs(cropDone.call(), 810, 1080);
    }

    @Test
    public void scaleWheelDropsAStepBelowTheSmallestScale() throws Exception {
        UCropActivity crop = pick(R.id.lytGalleryPick);
        ScaleWheelListener wheel = new ScaleWheelListener(crop);
        // At scale 1.0 a step of -150 changes nothing, +150 reaches 1.09, -150 returns to 1.0, and
        // a further -150 again leaves 1.0.
        wheel.a(-150.0F, 0.0F);
        assertEquals(1.0F, crop.n.getCurrentScale(), 0.0001F);
        wheel.a(150.0F, 0.0F);
        assertEquals(1.09F, crop.n.getCurrentScale(), 0.0001F);
        wheel.a(-150.0F, 0.0F);
        assertEquals(1.0F, crop.n.getCurrentScale(), 0.0001F);
        wheel.a(-150.0F, 0.0F);
        assertEquals(1.0F, crop.n.getCurrentScale(), 0.0001F);
    }

    @Test
    public void cornerPointsAndBounds() {
        // Corners run from (left, top) to (right, top), (right, bottom) and (left, bottom).
        assertArrayEquals(new float[]{1, 2, 3, 2, 3, 4, 1, 4}, UtilsKt.getCornerPoints(new RectF(1, 2, 3, 4)), 0.0F);
        // Points are read as x, y pairs: 1.26 gives a right edge of 1.3 and the unpaired 7 sets no
        // edge; an empty array gives left negative and right positive infinity.
        assertEquals(new RectF(0.0F, 0.0F, 1.3F, 5.0F), UtilsKt.computeBounds(new float[]{1.26F, 0.0F, 0.0F, 5.0F, 7.0F}));
        RectF none = UtilsKt.computeBounds(new float[0]);
        assertEquals(Float.NEGATIVE_INFINITY, none.left, 0.0F);
        assertEquals(Float.POSITIVE_INFINITY, none.right, 0.0F);
    }
}

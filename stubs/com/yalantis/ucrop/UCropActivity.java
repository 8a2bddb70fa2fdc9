// Stand-in for the crop library's crop screen: shows the picture in n with aspect-ratio tabs v, a
// rotate wheel, a scale wheel, rotate-90 and reset-angle buttons, wired to the project's ui.crop
// listeners; Done writes the picture as the view shows it to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ui.crop.AspectRatioClickListener;
import ui.crop.HorizontalWheelListener;
import ui.crop.RotateLeftListener;
import ui.crop.RotateRightListener;
import ui.crop.ScaleWheelListener;

/**
 * Builds the crop screen in code, with the crop view, ratio tabs, two wheels and three buttons.
 * Unlike the library, which takes the input and output Uris from its own intent extras, this stub
 * reads the input from the intent data and the output from MediaStore.EXTRA_OUTPUT.
 */
public class UCropActivity extends Activity {
    private static final float[][] RATIOS = {{0, 0}, {1, 1}, {4, 3}, {16, 9}};

    public GestureCropImageView n;
    public final List<ViewGroup> v = new ArrayList<>();
    public HorizontalProgressWheelView rotateWheel;
    public HorizontalProgressWheelView scaleWheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        n = new GestureCropImageView(this);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            n.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        layout.addView(n, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabs = new LinearLayout(this);
        for (float[] ratio : RATIOS) {
            FrameLayout tab = new FrameLayout(this);
            StateListDrawable look = new StateListDrawable();
            look.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF90CAF9));
            look.addState(new int[0], new ColorDrawable(0xFFEEEEEE));
            tab.setBackground(look);
            tab.addView(new AspectRatioTextView(this, ratio[0], ratio[1]));
            tab.setOnClickListener(new AspectRatioClickListener(this));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            v.add(tab);
        }
        v.get(0).setSelected(true);
        layout.addView(tabs);
        LinearLayout.LayoutParams wheelBar = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        wheelBar.topMargin = (int) (4 * getResources().getDisplayMetrics().density);
        rotateWheel = new HorizontalProgressWheelView(this);
        rotateWheel.setScrollingListener(new HorizontalWheelListener(this));
        layout.addView(rotateWheel, wheelBar);
        scaleWheel = new HorizontalProgressWheelView(this);
        scaleWheel.setScrollingListener(new ScaleWheelListener(this));
        layout.addView(scaleWheel, new LinearLayout.LayoutParams(wheelBar));
        LinearLayout buttons = new LinearLayout(this);
        addButton(buttons, "Rotate 90", new RotateRightListener(this));
        addButton(buttons, "Reset", new RotateLeftListener(this));
        addButton(buttons, "Done", view -> save());
        layout.addView(buttons);
        setContentView(layout);
    }

    private void addButton(LinearLayout buttons, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        buttons.addView(button);
    }

    private void save() {
        Bitmap cropped = n.getCroppedBitmap();
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Unlike the library, the result holds no intent carrying the output Uri or the crop
            // size. A write failure sets no error result, so the caller gets the default canceled
            // code.
            setResult(RESULT_OK);
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}

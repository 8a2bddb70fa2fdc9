/*
 * Handles a tap on an aspect-ratio option in UCropActivity by reading the tapped group's first
 * child as an AspectRatioTextView, passing its d to setTargetAspectRatio and rewrapping the image
 * to the crop bounds. Tapping an unselected option makes it the only selected group in activity.v.
 */
package ui.crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    @Override
    public void onClick(View view) {
        c.h.a.m.a gestureCropImageView = this.activity.n;
        AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
        if (view.isSelected()) {
            // Tapping the selected ratio again swaps its two sides
            if (aspectRatioTextView.d != 0.0F) {
                float oldX = aspectRatioTextView.f;
                float newX = aspectRatioTextView.f = aspectRatioTextView.g;
                aspectRatioTextView.g = oldX;
                // d becomes the old g divided by the old f: f = 4 and g = 3 turn into f = 3, g =
                // 4, d = 0.75.
                aspectRatioTextView.d = newX / oldX;
            }
            aspectRatioTextView.b();
        }

        gestureCropImageView.setTargetAspectRatio(aspectRatioTextView.d);
        this.activity.n.setImageToWrapCropBounds(true);
        if (!view.isSelected()) {
            for (ViewGroup group : this.activity.v) {
                group.setSelected(group == view);
            }
        }

    }

    public AspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }
}

/*
 * On click, calls k(90) on the activity's n with a fixed argument that ignores the current angle,
 * then calls setImageToWrapCropBounds(true).
 */
package ui.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class RotateRightListener implements View.OnClickListener {
    public final UCropActivity activity;

    public void onClick(View view) {
        this.activity.n.k(90);
        this.activity.n.setImageToWrapCropBounds(true);
    }

    public RotateRightListener(UCropActivity activity) {
        this.activity = activity;
    }
}

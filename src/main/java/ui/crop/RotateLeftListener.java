/*
 * On click, passes the negated getCurrentAngle() of the activity's GestureCropImageView to its k
 * method, so an angle of 30 gives k(-30), then rewraps the image to the crop bounds.
 */
package ui.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public class RotateLeftListener implements View.OnClickListener {
    public final UCropActivity activity;

    @Override
    public void onClick(View view) {
        GestureCropImageView gestureCropImageView = this.activity.n;
        gestureCropImageView.k(-gestureCropImageView.getCurrentAngle());
        this.activity.n.setImageToWrapCropBounds(true);
    }

    public RotateLeftListener(UCropActivity activity) {
        this.activity = activity;
    }
}

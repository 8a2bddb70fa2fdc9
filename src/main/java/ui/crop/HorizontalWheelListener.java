/*
 * Passes HorizontalProgressWheelView callbacks to the activity's n: each scroll delta is divided
 * by 42 before going to k, so a delta of 84 sends 2; b rewraps the image to the crop bounds, and c
 * calls i.
 */
package ui.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class HorizontalWheelListener implements HorizontalProgressWheelView.a {
    public final UCropActivity activity;

    @Override
    public void a(float delta, float distance) {
        this.activity.n.k(delta / 42.0F);
    }

    @Override
    public void b() {
        this.activity.n.setImageToWrapCropBounds(true);
    }

    @Override
    public void c() {
        this.activity.n.i();
    }

    public HorizontalWheelListener(UCropActivity activity) {
        this.activity = activity;
    }
}

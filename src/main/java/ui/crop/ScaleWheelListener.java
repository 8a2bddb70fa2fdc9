/*
 * Turns wheel scroll deltas into scale changes on the activity's GestureCropImageView, each unit
 * of delta worth (maxScale - minScale) / 15000, centred on the centre of p. Positive deltas pass
 * the target scale itself to l; other deltas pass the target divided by the current scale to f and
 * are dropped when the target would fall below the minimum scale.
 */
package ui.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class ScaleWheelListener implements HorizontalProgressWheelView.a {
    public final UCropActivity activity;

    @Override
    public void a(float delta, float distance) {
        if (delta > 0.0F) {
            GestureCropImageView cropView = activity.n;
            float currentScale = cropView.getCurrentScale();
            cropView.l((activity.n.getMaxScale() - activity.n.getMinScale()) / 15000.0F * delta + currentScale, cropView.p.centerX(), cropView.p.centerY());
        } else {
            GestureCropImageView cropView = activity.n;
            float currentScale = cropView.getCurrentScale();
            // With min 1, max 4 and delta -500 the step is -0.1, so a current scale of 2 targets
            // 1.9 and f receives 0.95; a zero delta gives a ratio of 1.
            float targetScale = (activity.n.getMaxScale() - activity.n.getMinScale()) / 15000.0F * delta + currentScale;
            float centerX = cropView.p.centerX();
            float centerY = cropView.p.centerY();
            if (targetScale >= cropView.getMinScale()) {
                cropView.f(targetScale / cropView.getCurrentScale(), centerX, centerY);
            }
        }

    }

    @Override
    public void b() {
        activity.n.setImageToWrapCropBounds(true);
    }

    @Override
    public void c() {
        activity.n.i();
    }

    public ScaleWheelListener(UCropActivity activity) {
        this.activity = activity;
    }
}

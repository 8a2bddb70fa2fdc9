// Stand-in for the crop library's crop image view: keeps the picture's angle, scale and target
// aspect ratio, and the crop rectangle p they give in the rotated picture; no gestures or
// animation.
package c.h.a.m;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import ui.crop.UtilsKt;

public class a extends ImageView {
    public final RectF p = new RectF();
    private Bitmap bitmap;
    private float angle;
    private float scale = 1.0F;
    private float targetAspectRatio;

    public a(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        updateCropRect();
    }

    public float getCurrentAngle() {
        return angle;
    }

    public float getCurrentScale() {
        return scale;
    }

    /**
     * Fixed here; uCrop derives it from the picture and crop bounds.
     */
    public float getMinScale() {
        return 1.0F;
    }

    public float getMaxScale() {
        return 10.0F;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** 0 keeps the picture's own ratio. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        updateCropRect();
    }

    /** Rotates by the given degrees. */
    public void k(float degrees) {
        angle += degrees;
        updateCropRect();
    }

    /** Scales by the given factor. */
    public void f(float deltaScale, float pivotX, float pivotY) {
        // Pivot ignored and unbounded; uCrop keeps scale between its limits.
        scale *= deltaScale;
        updateCropRect();
    }

    /** Zooms in to the given scale, up to the largest. */
    public void l(float scale, float pivotX, float pivotY) {
        if (scale <= getMaxScale()) {
            f(scale / this.scale, pivotX, pivotY);
        }
    }

    /** Brings the scale back within its limits. */
    public void setImageToWrapCropBounds(boolean animate) {
        // Ignores animate and only clamps; uCrop also shifts the picture over the crop.
        scale = Math.max(getMinScale(), Math.min(getMaxScale(), scale));
        updateCropRect();
    }

    /** Nothing is animated, so there is nothing to cancel. */
    public void i() {
    }

    private Matrix rotation() {
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
        return matrix;
    }

    private void updateCropRect() {
        setRotation(angle);
        setScaleX(scale);
        setScaleY(scale);
        if (bitmap == null) {
            return;
        }
        float[] corners = UtilsKt.getCornerPoints(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        rotation().mapPoints(corners);
        RectF bounds = UtilsKt.computeBounds(corners);
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : bounds.width() / bounds.height();
        float width = bounds.width();
        float height = width / ratio;
        if (height > bounds.height()) {
            height = bounds.height();
            width = height * ratio;
        }
        width /= scale;
        height /= scale;
        p.set(bounds.centerX() - width / 2, bounds.centerY() - height / 2, bounds.centerX() + width / 2, bounds.centerY() + height / 2);
    }

    /** The picture as the view shows it: rotated, then cut to the crop rectangle. */
    public Bitmap getCroppedBitmap() {
        Bitmap cropped = Bitmap.createBitmap(Math.max(1, Math.round(p.width())), Math.max(1, Math.round(p.height())), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.translate(-p.left, -p.top);
        canvas.drawBitmap(bitmap, rotation(), new Paint(Paint.FILTER_BITMAP_FLAG));
        return cropped;
    }
}

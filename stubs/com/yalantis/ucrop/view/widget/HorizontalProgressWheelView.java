// Stand-in for the crop library's wheel: a plain 40dp bar that reports horizontal drags to its
// listener (start c(), each move a(delta, total), end b()).
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports horizontal drags to its listener much as the library does, but draws only a grey bar
 * with no tick marks. It calls the listener without the library's null check, so a touch before
 * setScrollingListener throws.
 */
public class HorizontalProgressWheelView extends View {

    public interface a {
        void a(float delta, float totalDistance);

        void b();

        void c();
    }

    private a listener;
    private float lastX;
    private float totalDistance;

    public HorizontalProgressWheelView(Context context) {
        super(context);
        setBackgroundColor(0xFF9E9E9E);
        setMinimumHeight((int) (40 * getResources().getDisplayMetrics().density));
    }

    public void setScrollingListener(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                listener.c();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = lastX - event.getX();
                lastX = event.getX();
                totalDistance += delta;
                listener.a(delta, totalDistance);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.b();
                break;
            default:
                break;
        }
        return true;
    }
}

// Stand-in for the crop library's aspect-ratio tab label: sides f and g, ratio d = f / g (0 keeps
// the picture's own ratio); b() shows them.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AspectRatioTextView extends TextView {
    public float d;
    public float f;
    public float g;

    public AspectRatioTextView(Context context, float x, float y) {
        super(context);
        this.f = x;
        this.g = y;
        this.d = x == 0 || y == 0 ? 0.0F : x / y;
        setGravity(Gravity.CENTER);
        b();
    }

    public void b() {
        setText(d == 0.0F ? "Original" : Math.round(f) + ":" + Math.round(g));
    }
}

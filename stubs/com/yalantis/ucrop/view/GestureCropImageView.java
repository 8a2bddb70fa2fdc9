// Stand-in for the crop library's gesture crop view: the plain crop view, with no gestures.
package com.yalantis.ucrop.view;

import android.content.Context;

public class GestureCropImageView extends c.h.a.m.a {

    public GestureCropImageView(Context context) {
        super(context);
    }
}

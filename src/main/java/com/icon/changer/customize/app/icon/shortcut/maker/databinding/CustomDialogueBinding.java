/*
 * Holds the views of the custom_dialogue layout: an exit card, a rate-now card, a remind-later
 * card, an animation view and a text view under a root LinearLayout. There is no inflate method
 * here, so the caller must find each view and pass it in.
 */
package com.icon.changer.customize.app.icon.shortcut.maker.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of layout custom_dialogue, bound by RateDialog.
 */
public final class CustomDialogueBinding {
    public final LinearLayout rootView;
    public final CardView exitbtn;
    public final LinearLayout linearlayout;
    public final CardView maincardview;
    public final LottieAnimationView questionanimation;
    public final CardView ratenow;
    public final CardView remindlaterbtn;
    public final AppCompatTextView tv;

    /**
     * Only stores the given references; nothing is checked, so a null passed in stays null.
     */
    public CustomDialogueBinding(LinearLayout rootView, CardView exitbtn, LinearLayout linearlayout,
            CardView maincardview, LottieAnimationView questionanimation, CardView ratenow,
            CardView remindlaterbtn, AppCompatTextView tv) {
        this.rootView = rootView;
        this.exitbtn = exitbtn;
        this.linearlayout = linearlayout;
        this.maincardview = maincardview;
        this.questionanimation = questionanimation;
        this.ratenow = ratenow;
        this.remindlaterbtn = remindlaterbtn;
        this.tv = tv;
    }
}

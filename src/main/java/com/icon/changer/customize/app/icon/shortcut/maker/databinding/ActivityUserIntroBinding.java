/*
 * Inflates activity_user_intro and keeps its pager, dot row and two buttons, which
 * UserIntroActivity wires up in onCreate.
 */
package com.icon.changer.customize.app.icon.shortcut.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * The views of layout activity_user_intro.
 */
public final class ActivityUserIntroBinding {
    public final View root;
    public final ViewPager viewPager;
    public final LinearLayout dots;
    public final Button nextButton;
    public final Button startButton;

    public ActivityUserIntroBinding(View root, ViewPager viewPager, LinearLayout dots, Button nextButton, Button startButton) {
        this.root = root;
        this.viewPager = viewPager;
        this.dots = dots;
        this.nextButton = nextButton;
        this.startButton = startButton;
    }

    public static ActivityUserIntroBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_user_intro, null, false);
        // nextButton and startButton are both Buttons, so swapping these two ids compiles but
        // sends each click to the other button's handler.
        return new ActivityUserIntroBinding(root, root.findViewById(R.id.viewPager), root.findViewById(R.id.dots),
                root.findViewById(R.id.nextButton), root.findViewById(R.id.startButton));
    }
}

/*
 * Binds the intro layout, fills the pager from SlidePagerAdapter and feeds page scrolls to a
 * DotsTracker so the dots follow the swipe. Start opens MainActivity and finishes this screen;
 * Next is handled by IntroNextClickListener, which gets this activity and reaches the views
 * through getBinding.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.icon.adapter.SlidePagerAdapter;
import app.listener.IntroNextClickListener;

import com.icon.changer.customize.app.icon.shortcut.maker.databinding.ActivityUserIntroBinding;

import ui.pager.DotsTracker;
import ui.pager.ViewPagerListener;

/**
 * Three intro pages with a row of dots; Next pages on, Start opens the app list.
 */
public class UserIntroActivity extends AppCompatActivity {
    private ActivityUserIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        SlidePagerAdapter adapter = new SlidePagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // One dot per page, counted from the adapter at this moment; the tracker gets scroll
        // events through ViewPagerListener, so dots follow the swipe.
        binding.viewPager.addOnPageChangeListener(new ViewPagerListener(new DotsTracker(binding.dots, adapter.getCount())));
        binding.nextButton.setOnClickListener(new IntroNextClickListener(this));
        binding.startButton.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    /**
     * Lets click listeners that hold this activity reach the pager and buttons.
     */
    public ActivityUserIntroBinding getBinding() {
        return binding;
    }
}

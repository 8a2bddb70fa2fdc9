/*
 * Posts a one-second delayed task on the main looper that opens UserIntroActivity and finishes, so
 * Back from the intro skips the splash.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * Shows the app's icon for a second, then the intro.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, UserIntroActivity.class));
            finish();
        }, 1000L);
    }
}

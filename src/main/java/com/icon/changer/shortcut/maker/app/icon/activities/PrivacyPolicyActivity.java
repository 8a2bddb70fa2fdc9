/*
 * Reads the "accept" flag from the app's prefs file: when set it forwards to SplashActivity
 * without ever drawing a layout; otherwise it shows the policy and leaves acceptance to
 * PrivacyAcceptClickListener.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.PrivacyAcceptClickListener;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * The launcher: shows the privacy policy until it is accepted, then goes on to the splash.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(getString(R.string.my_pref), MODE_PRIVATE);
        // The flag defaults to false, so a first run always lands on the policy.
        if (sharedPreferences.getBoolean("accept", false)) {
            startActivity(new Intent(this, SplashActivity.class));
            // Finishing removes this screen from the back stack, so Back from later screens never
            // returns to it.
            finish();
            return;
        }
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.acceptButton).setOnClickListener(new PrivacyAcceptClickListener(this));
    }
}

/*
 * Lists the device's launcher apps in a vertical list filtered live by the search field, and
 * builds the ad helper so that whatever intent sits in pendingIntent when an ad closes is started
 * through AppClickListener.startActivityLogged. It also starts the review and update checks, wires
 * the remove-ads button to the billing flow, and turns Back into a rating dialog.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RateDialog;
import app.home.HomeActivity;
import app.icon.adapter.AppClickListener;
import app.icon.adapter.AppSearchAdapter;
import app.icon.shortcut.apps.AppInfoProvider;
import app.listener.BillingClickListener;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * The device's launcher apps with a search field; a row opens the icon screen, Back asks for a
 * rating.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Read by the ad callback only at the moment an ad closes, since the lambda reads the field
     * each time rather than capturing its value.
     */
    public Intent pendingIntent;
    private HomeActivity addInitializer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        addInitializer = new HomeActivity(this, () -> AppClickListener.startActivityLogged(this, pendingIntent));
        // Runs once per creation, after the helper exists, because the checks go through its
        // activity and its cached update manager.
        addInitializer.checkReviewAndUpdate();
        AppSearchAdapter adapter = new AppSearchAdapter(this, new AppInfoProvider(this).getLauncherPackages());
        RecyclerView appsList = findViewById(R.id.appsList);
        appsList.setLayoutManager(new LinearLayoutManager(this));
        appsList.setAdapter(adapter);
        ((EditText) findViewById(R.id.searchField)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Each keystroke reruns the adapter's filter on the whole current text, not just
                // the change.
                adapter.getFilter().filter(text);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        findViewById(R.id.removeAdsButton).setOnClickListener(new BillingClickListener(this));
    }

    public HomeActivity getAddInitializer() {
        return addInitializer;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this activity by itself; the rating dialog
        // decides what follows.
        new RateDialog(this, addInitializer).show();
    }
}

/*
 * Reads the target package from its start intent, shows that app's name and current icon, and
 * offers three sources for a replacement: four sticker drawables, another app's icon, or a picture
 * returned under request code 2404. Each source ends in showIcon, which stores the bitmap and
 * previews it, so the saved icon is the last one chosen. Click listeners take this activity and
 * call back through its public members. In the tests a save click first shows the ad helper's
 * loading dialog and pins after the ad, or pins at once once ads are bought off.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.ImageListener;
import app.home.HomeActivity;
import app.icon.adapter.InstalledAppAdapter;
import app.icon.adapter.StickerAdapter;
import app.icon.shortcut.apps.AppInfoProvider;
import app.listener.AppsListClickListener;
import app.listener.GalleryPickClickListener;
import app.listener.ReloadCallback;
import app.listener.SaveClickListener;
import app.listener.ThemeClickListener;

import com.icon.changer.customize.app.icon.shortcut.maker.R;
import com.icon.changer.customize.app.icon.shortcut.maker.databinding.ActivityIconChangerBinding;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The icon screen for the app in extra "packagename": a new icon from a sticker, another app or a
 * picture, saved as a pinned shortcut that launches the app.
 */
public class IconChangerActivity extends AppCompatActivity implements ImageListener {
    /**
     * The ad helper, built in onCreate with a ReloadCallback on this activity as the code to run
     * when an ad closes; the tests read its dialog directly.
     */
    public HomeActivity addInitializer;
    public AppInfoProvider appsHelper;
    public InstalledAppAdapter appsListAdapter;
    private ActivityIconChangerBinding binding;
    private String packageName;
    /**
     * The bitmap saveIcon puts on the shortcut; set only by showIcon, so it always matches the
     * preview.
     */
    private Bitmap icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIconChangerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Name, first icon, shortcut id, label and launch intent all use this value, and it never
        // changes afterwards: picking another app's icon leaves it alone.
        packageName = getIntent().getStringExtra("packagename");
        appsHelper = new AppInfoProvider(this);
        binding.appName.setText(appsHelper.getAppName(packageName));
        // Starts the preview with the app's own icon, so icon is set before any save is possible;
        // in the tests Alpha's red icon shows first.
        onAppChosen(packageName);
        // Its constructor starts SDK init and the first interstitial load, so an ad can be ready
        // by the time the user saves.
        addInitializer = new HomeActivity(this, new ReloadCallback(this));
        binding.themeCard.setOnClickListener(new ThemeClickListener(this));
        binding.galleryCard.setOnClickListener(new GalleryPickClickListener(this));
        binding.appsCard.setOnClickListener(new AppsListClickListener(this));
        binding.saveButton.setOnClickListener(new SaveClickListener(this));
        // The sticker grid is the tab shown on entry.
        showThemes();
    }

    public ActivityIconChangerBinding getBinding() {
        return binding;
    }

    public AppInfoProvider getAppsHelper() {
        return appsHelper;
    }

    public void showThemes() {
        ArrayList<Integer> stickers = new ArrayList<>(Arrays.asList(
                R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4));
        // Three columns; the four stickers fill one row of three and a second row of one.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new StickerAdapter(this, stickers, this));
    }

    /**
     * A sticker was tapped: its drawable becomes the new icon.
     */
    @Override
    public void onStickerChosen(int drawableId) {
        setIcon(ContextCompat.getDrawable(this, drawableId));
    }

    /**
     * An app was tapped: its icon becomes the new icon.
     */
    @Override
    public void onAppChosen(String packageName) {
        setIcon(appsHelper.getAppIcon(packageName));
    }

    private void setIcon(Drawable drawable) {
        // A drawable with no intrinsic size reports -1; Math.max keeps each side at least 1 pixel,
        // since createBitmap rejects zero or negative sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        // Bounds cover the whole bitmap so the drawable is scaled to fill it instead of drawing at
        // whatever bounds it had.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        showIcon(bitmap);
    }

    private void showIcon(Bitmap bitmap) {
        icon = bitmap;
        binding.iconPreview.setImageBitmap(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under code 2404 with a content Uri changes the icon; a cancel or
        // empty result leaves the current one.
        if (requestCode == 2404 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // The decoded picture becomes the icon at its full decoded size, without drawing
                // through setIcon.
                showIcon(BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData())));
            } catch (FileNotFoundException e) {
                // A missing file only logs the trace; the previous icon stays.
                e.printStackTrace();
            }
        }
    }

    /**
     * Pins a home-screen shortcut with the new icon and the app's name that launches the app.
     */
    public void saveIcon(Context context) {
        // The package name doubles as the shortcut id, so saving again for the same app reuses
        // that id.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, packageName)
                .setShortLabel(appsHelper.getAppName(packageName))
                .setIcon(IconCompat.createWithBitmap(icon))
                .setIntent(context.getPackageManager().getLaunchIntentForPackage(packageName))
                .build();
        // A null callback means no confirmation intent; the toast follows the request right away
        // and the returned boolean is not read.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
        Toast.makeText(context, R.string.shortcut_added, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Inflates layout activity_icon_changer and keeps direct references to its preview image, app
 * name, save button, the three tab cards with their labels and the shared list, so the icon screen
 * never looks views up again. inflate is the only place ids are resolved; the constructor just
 * stores what it is given.
 */
package com.icon.changer.customize.app.icon.shortcut.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * The views of layout activity_icon_changer.
 */
public final class ActivityIconChangerBinding {
    public final View root;
    public final ImageView iconPreview;
    public final TextView appName;
    public final Button saveButton;
    public final CardView themeCard;
    public final CardView galleryCard;
    public final CardView appsCard;
    public final TextView themeText;
    public final TextView galleryText;
    public final TextView appsText;
    public final RecyclerView recyclerView;

    public ActivityIconChangerBinding(View root, ImageView iconPreview, TextView appName, Button saveButton,
            CardView themeCard, CardView galleryCard, CardView appsCard, TextView themeText, TextView galleryText,
            TextView appsText, RecyclerView recyclerView) {
        this.root = root;
        this.iconPreview = iconPreview;
        this.appName = appName;
        this.saveButton = saveButton;
        this.themeCard = themeCard;
        this.galleryCard = galleryCard;
        this.appsCard = appsCard;
        this.themeText = themeText;
        this.galleryText = galleryText;
        this.appsText = appsText;
        this.recyclerView = recyclerView;
    }

    public static ActivityIconChangerBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false returns the bare layout root, which the activity
        // then hands to setContentView.
        View root = inflater.inflate(R.layout.activity_icon_changer, null, false);
        // Arguments must follow the constructor's order exactly: several share a type (three
        // CardViews, four TextViews), so a swap still compiles but binds the wrong view; an id
        // absent from the layout gives null, stored as is.
        return new ActivityIconChangerBinding(root, root.findViewById(R.id.iconPreview), root.findViewById(R.id.appName),
                root.findViewById(R.id.saveButton), root.findViewById(R.id.themeCard), root.findViewById(R.id.galleryCard),
                root.findViewById(R.id.appsCard), root.findViewById(R.id.themeText), root.findViewById(R.id.galleryText),
                root.findViewById(R.id.appsText), root.findViewById(R.id.recyclerView));
    }
}

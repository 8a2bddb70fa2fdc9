/*
 * Forwards a tap on an InstalledAppAdapter row to iconsInterface.onAppChosen, passing the package
 * name stored at the position fixed when this listener was built.
 */
package app.icon.adapter;

import android.view.View;

public final class PackageClickListener implements View.OnClickListener {
    public final InstalledAppAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        owner.iconsInterface.onAppChosen(owner.packageNames.get(position));
    }

    public PackageClickListener(InstalledAppAdapter installedAppAdapter, final int position) {
        this.owner = installedAppAdapter;
        this.position = position;
    }
}

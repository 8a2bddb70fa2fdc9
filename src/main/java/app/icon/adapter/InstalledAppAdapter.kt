/*
 * Lists installed packages by package name, looking up each row's label and icon from
 * PackageManager when the row is bound. A package that can't be found still gets a row, with an
 * empty label and the launcher icon, and the exception is only printed. Icon taps go to a
 * PackageClickListener built with this adapter and the row position.
 */
package app.icon.adapter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ImageListener
import com.icon.changer.customize.app.icon.shortcut.maker.R

class InstalledAppAdapter(
    private var context: Context,
    @JvmField var packageNames: List<String>,
    @JvmField val iconsInterface: ImageListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appHolder = holder as InstalledAppViewHolder
        val packageName = packageNames[position]
        val packageManager = context.packageManager
        val applicationInfo: ApplicationInfo
        // Stays empty if the lookup below throws NameNotFoundException, so an uninstalled package
        // shows a blank name.
        var appName = ""
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            appName = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        var appIcon: Drawable? = null
        try {
            appIcon = context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Fallback for a missing package: the launcher icon from resources.
            appIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        }

        appHolder.appName.text = appName
        appHolder.icon.setImageDrawable(appIcon!!)
        // Position is fixed at bind time; a rebind after the list changes installs a new listener.
        appHolder.icon.setOnClickListener(PackageClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemV =
            LayoutInflater.from(context).inflate(R.layout.items, parent, false)
        return InstalledAppViewHolder(itemV)
    }

    override fun getItemCount(): Int {
        // Follows packageNames. Assigning a new list to this field doesn't redraw anything until
        // the adapter is notified.
        return packageNames.size
    }


    class InstalledAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iconIV)
        var appName: TextView = itemView.findViewById(R.id.changeAppNameTV)
    }

}

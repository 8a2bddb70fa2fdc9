/*
 * Shows a searchable list of apps keyed by strings, each row showing the name and icon that
 * AppInfoProvider resolves for its key. The constructor copies the full key list into allItems.
 * The filter always searches that copy and then rewrites the shared items list in place, so the
 * bound rows and getItemCount follow the last query. Icon taps go to an AppClickListener built
 * with this adapter and the row position.
 */
package app.icon.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.icon.shortcut.apps.AppInfoProvider
import com.icon.changer.customize.app.icon.shortcut.maker.R

class AppSearchAdapter(
    @JvmField var context: Context,
    @JvmField var items: ArrayList<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Taken once at construction. Filtering reads only from this copy, so a narrowed items list
     * can be widened again. Later changes the caller makes to items do not reach it.
     */
    private var allItems: ArrayList<String> = ArrayList(items)


    private val appInfoHelper = AppInfoProvider(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appHolder = holder as AppViewHolder
        // Name and icon are looked up again on every bind; nothing is cached per key.
        val appName = appInfoHelper.getAppName(items[position])
        val appIcon = appInfoHelper.getAppIcon(items[position])!!
        appHolder.appName.text = appName
        appHolder.icon.setImageDrawable(appIcon)
        // The position is captured when the row is bound, and a new listener replaces the old one
        // each time a holder is reused.
        appHolder.icon.setOnClickListener(AppClickListener(this, position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemV =
            LayoutInflater.from(context).inflate(R.layout.items, parent, false)
        return AppViewHolder(itemV)
    }

    override fun getFilter(): Filter {
        return searchFilter
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iconIV)
        var appName: TextView = itemView.findViewById(R.id.changeAppNameTV)
    }


    private val searchFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList = ArrayList<String>()
            // A null or empty query puts every key from allItems back.
            if (charSequence == null || charSequence.isEmpty()) {
                filteredList.addAll(allItems)
            } else {
                // For example, "  Maps " becomes "maps", since trim drops leading and trailing
                // characters at or below a space.
                val filterPattern = charSequence.toString().lowercase().trim { it <= ' ' }
                for (item in allItems) {
                    val appName=appInfoHelper.getAppName(item)!!.lowercase()
                    // This is a substring match on the lowercased name, so "ap" keeps "Maps" and
                    // "Snapchat" alike.
                    if (appName.contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // Clears and refills the same list object the caller passed in, so the caller's list
            // holds the filtered keys too. The full refresh then redraws every row.
            items.clear()
            items.addAll(filterResults.values as ArrayList<String>)
            notifyDataSetChanged()
        }
    }


}

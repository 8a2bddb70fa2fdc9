/*
 * Shows sticker images given as drawable resource IDs, one ImageView per row. Each bound image
 * gets a PositionClickListener built with this adapter and the row position.
 */
package app.icon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ImageListener
import com.icon.changer.customize.app.icon.shortcut.maker.R

class StickerAdapter(
    private val context: Context,
    @JvmField var stickers: ArrayList<Int>,
    @JvmField val iconsInterface: ImageListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appHolder = holder as StickerViewHolder
        // The list holds resource IDs rather than drawables, so the image is loaded from resources
        // on each bind.
        appHolder.icon.setImageResource(stickers[position])

        // A new listener is attached on every bind, replacing the one left on a reused holder.
        appHolder.icon.setOnClickListener(PositionClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemV =
            LayoutInflater.from(context).inflate(R.layout.sticker_items, parent, false)
        return StickerViewHolder(itemV)
    }

    override fun getItemCount(): Int {
        // Follows the stickers list. Changing it needs a notify call before rows update.
        return stickers.size
    }


    class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.stickersIV)
    }

}

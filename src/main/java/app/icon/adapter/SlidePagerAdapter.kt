/*
 * Feeds a ViewPager three fixed slides, each pairing an image with a title and a description. The
 * strings are read from resources once, at construction. Pages are inflated on demand in
 * instantiateItem and removed in destroyItem. The page view itself is the key object that
 * isViewFromObject compares, and no pager state is saved or restored.
 */
package app.icon.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.icon.changer.customize.app.icon.shortcut.maker.R

class SlidePagerAdapter(private val context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater
    /**
     * Images, descriptions and titles are parallel lists indexed by page position. getCount uses
     * the size of images, so all three must stay the same length.
     */
    private val images =
        arrayListOf(R.drawable.ic_slide_1, R.drawable.slide2, R.drawable.ic_slide3)

    private val descriptions: ArrayList<String>
    private val titles: ArrayList<String>


    init {
        inflater = LayoutInflater.from(context)
        this.descriptions = arrayListOf(
            context.getString(R.string.discription1),
            context.getString(R.string.discription2),
            context.getString(R.string.discription3)
        )
        this.titles = arrayListOf(
            context.getString(R.string.discription11),
            context.getString(R.string.discription22),
            context.getString(R.string.discription33)
        )

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // Inflated without attaching, because the view is added to the container explicitly below.
        val imageLayout = inflater.inflate(R.layout.view_pager_item, view, false)

        val imageView = imageLayout.findViewById<ImageView>(R.id.main_image)
        imageView.setImageResource(images[position])

        val description = imageLayout.findViewById<TextView>(R.id.discription)
        val title = imageLayout.findViewById<TextView>(R.id.discriptionTV2)
        description.text = descriptions[position]
        title.text = titles[position]

        // Inserted at child index 0. The same view is returned, so it serves as this page's key.
        view.addView(imageLayout, 0)
        return imageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // View does not override equals, so this is a reference check between the page and the key
        // returned by instantiateItem.
        return view == obj
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    /**
     * Null means the pager keeps no adapter state across recreation, which matches the empty
     * restoreState.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}

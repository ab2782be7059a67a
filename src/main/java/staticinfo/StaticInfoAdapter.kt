/*
 * Shows the cabinet's lower list: each sealed row class maps to a view type, the type picks the
 * view inflated, and binding fills its text and a click that calls one of the three callbacks.
 * Whoever assigns items must notify the adapter itself.
 */
package staticinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ru.teltaro.android.databinding.ItemProfileCityBinding
import ru.teltaro.android.databinding.ItemStaticInfoBinding

/** A row of the cabinet's lower list. */
sealed class StaticInfoItem

/** The user's city. */
class ProfileHeaderItem(val cityName: String) : StaticInfoItem()

/**
 * A heading row; a click on it calls onUsefulArticles, whatever its title.
 */
class SectionTitleItem(val title: String) : StaticInfoItem()

/** A static page: its title, opened by its slug. */
class StaticInfoRow(val title: String, val slug: String) : StaticInfoItem()

/** The cabinet's city, "useful info" title and static pages; a page's row opens it through onStatic. */
class StaticInfoAdapter(
    private val onCityStatic: (String) -> Unit,
    private val onUsefulArticles: () -> Unit,
    private val onStatic: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<StaticInfoItem> = emptyList()

    override fun getItemCount() = items.size

    /**
     * Header 0, title 1, page 2; onCreateViewHolder treats any type but 0 and 1 as a page, so both
     * mappings must change together.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ProfileHeaderItem -> 0
        is SectionTitleItem -> 1
        is StaticInfoRow -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            0 -> ItemProfileCityBinding.inflate(inflater, parent, false).root
            // The title row is a plain text view made in code, not inflated from a layout.
            1 -> MaterialTextView(parent.context)
            else -> ItemStaticInfoBinding.inflate(inflater, parent, false).root
        }
        // Holders keep no fields; onBindViewHolder binds the views again from itemView each time.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ProfileHeaderItem -> ItemProfileCityBinding.bind(holder.itemView).apply {
                cityView.text = item.cityName
                root.setOnClickListener { onCityStatic(item.cityName) }
            }
            is SectionTitleItem -> (holder.itemView as MaterialTextView).apply {
                text = item.title
                setOnClickListener { onUsefulArticles() }
            }
            is StaticInfoRow -> ItemStaticInfoBinding.bind(holder.itemView).apply {
                staticText.text = item.title
                // Pages open by slug; the title is only shown.
                root.setOnClickListener { onStatic(item.slug) }
            }
        }
    }
}

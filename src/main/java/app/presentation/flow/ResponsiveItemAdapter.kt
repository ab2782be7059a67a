/*
 * RecyclerView adapter that shows ObjectItem entries with the wide inflater, holder factory and
 * binder, and every other DiffItem with the narrow ones. Item widths are fixed when each holder is
 * created, from the display width in pixels. holder.bind then gets the binder that matches the
 * item's type.
 */
package app.presentation.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import app.util.dpToPx
import app.util.orZero

class ResponsiveItemAdapter(
    private val wideInflater: (LayoutInflater, ViewGroup) -> ViewBinding,
    private val wideHolderFactory: (ViewBinding) -> GenericBindingViewHolder<*>,
    private val narrowInflater: (LayoutInflater, ViewGroup) -> ViewBinding,
    private val narrowHolderFactory: (ViewBinding) -> GenericBindingViewHolder<*>,
    diffCallback: DiffUtil.ItemCallback<DiffItem>,
    private val wideRatio: Float,
    private val wideBinder: (DiffItem) -> Unit,
    private val narrowBinder: (DiffItem) -> Unit,
) : ListAdapter<DiffItem, GenericBindingViewHolder<*>>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // View type 0 means ObjectItem and 1 means any other item; onCreateViewHolder branches on
        // the same two values.
        return if (getItem(position) is ObjectItem) 0 else 1
    }

    override fun onBindViewHolder(holder: GenericBindingViewHolder<*>, position: Int) {
        val item = getItem(position)!!
        val binder = when (item) {
            is ObjectItem -> wideBinder
            else -> narrowBinder
        }
        holder.bind(item, binder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericBindingViewHolder<*> {
        val margin = 8
        val from = LayoutInflater.from(parent.context)

        // Becomes zero when the context, resources or display metrics are missing.
        val objectItemVisibleWidth = parent.context?.resources?.displayMetrics?.widthPixels.orZero()

        when (viewType) {
            0 -> {
                val binding = wideInflater(from, parent)
                // The wide item takes 1 - wideRatio of the width left after two 8 dp margins: with
                // 1080 px, 8 dp as 22 px and wideRatio 0.25, (1080 - 44) * 0.75 = 777 px.
                val narrowScale = 1 - wideRatio
                val wideItemWidth = (objectItemVisibleWidth
                        - margin.dpToPx()
                        - margin.dpToPx()) * narrowScale

                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = wideItemWidth.toInt()
                }
                return wideHolderFactory(binding)
            }
            else -> {
                val binding = narrowInflater(from, parent)
                // Half the display minus 4 dp and 8 dp: with 1080 px, 4 dp as 11 px and 8 dp as 22
                // px, 540 - 11 - 22 = 507 px.
                val narrowItemWidth = objectItemVisibleWidth / 2 - 4.dpToPx() - margin.dpToPx()
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = narrowItemWidth
                }
                return narrowHolderFactory(binding)
            }
        }
    }
}

/*
 * Binds filter views through one function object whose meaning depends on viewType. In each
 * branch, the constructor's item and payload and the two call arguments are cast to different
 * types. viewType 0 reports an option checkbox click, 1 fills a multi filter row with one chip per
 * applied value, and any other value labels a pack-information tab. If viewType and the argument
 * types do not match, the cast throws a ClassCastException.
 */
package app.filter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemFilterMultiBinding
import ru.teltaro.android.databinding.ItemFilterMultiOptionsBinding
import ru.teltaro.android.databinding.ItemProductPackInformationBinding
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.MultiItem
import ru.teltaro.android.domen.model.product.Variation
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog

class FilterBinder(
    private val item: Any?,
    private val viewType: Int,
    private val payload: Any?
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (viewType) {
            // Option checkbox click
            0 -> {
                // The option's fields are copied into a plain MultiItem, which is sent together
                // with the checkbox's checked state as it is at the moment of the call.
                @Suppress("UNCHECKED_CAST") val callback = item as (Any?, Any?) -> Any?
                val binding = payload as ItemFilterMultiOptionsBinding
                val option = second as MultiItemWithState
                callback.invoke(
                    MultiItem(option.id, option.name, option.count, option.slug),
                    binding.checkBox.isChecked
                )
            }

            // Multi filter with its selected values as chips
            1 -> {
                val dialog = item as ProductFilterDialog
                val handler = payload as MultiFilterOptionHandler
                val binding = first as ItemFilterMultiBinding
                val multiFilter = second as FilterItem.Multi

                binding.let { b ->
                    b.titleTextView.text = multiFilter.name
                    // Old chips are removed first so that rebinding the same row does not stack
                    // duplicates; with no applied values the group stays empty.
                    b.filterItemsCheapGroup.removeAllViews()

                    if (multiFilter.appliedValues.multiItems.isNotEmpty()) {
                        // Names shorter than 15 characters are shown whole. Longer ones, and names
                        // of exactly 15, keep their first 15 characters, trimmed, plus "..", so
                        // "Stainless steel handle" becomes "Stainless steel..".
                        for (multiItem in multiFilter.appliedValues.multiItems) {
                            (LayoutInflater.from(dialog.context)
                                .inflate(R.layout.chip_multi_item, b.filterItemsCheapGroup, false) as Chip).also { chip ->
                                chip.text = if (multiItem.name.length < 15) multiItem.name else TextUtils.concat(
                                    multiItem.name.subSequence(0, 15).trim(),
                                    ".."
                                )
                                // Each chip's close icon gets a listener that carries the handler,
                                // the filter, this value and the row binding.
                                chip.setOnCloseIconClickListener(MultiItemClickListener(handler, multiFilter, multiItem, binding))
                                b.filterItemsCheapGroup.addView(chip)
                            }
                        }
                    }
                }
            }

            // Pack information tab
            else -> {
                val variations = item as List<Variation>?
                val binding = payload as ItemProductPackInformationBinding
                val tab = first as TabLayout.Tab
                val position = second as Int
                // A null list, or a position past its end, gives an empty tab label instead of
                // throwing.
                val name = variations?.getOrNull(position)?.name ?: ""
                tab.text = name
                tab.view.gravity = Gravity.START
                binding.tabIndicatorView.visibility = View.VISIBLE
            }
        }
    }
}

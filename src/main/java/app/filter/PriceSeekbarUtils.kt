/*
 * Returns a copy of a range filter whose applied values are read from the price-from and price-to
 * fields, in that order.
 */
package app.filter

import app.utils.digitsOnly
import util.orZero
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.Value

object PriceSeekbarUtils {

    @JvmStatic
    fun bindPriceRange(binding: ItemPriceSeekbarBinding, filterItem: FilterItem.Range) =
        filterItem.copy(
            appliedValues = Value.Range(
                binding.let {
                    val rawFrom = it.priceFromEditText.text.toString().digitsOnly()
                    // toIntOrNull yields null for empty text or a number beyond Int range, and
                    // that null is passed to orZero.
                    rawFrom.toIntOrNull().orZero()
                },
                binding.let {
                    val rawTo = it.priceToEditText.text.toString().digitsOnly()
                    rawTo.toIntOrNull().orZero()
                }
            )
        )
}

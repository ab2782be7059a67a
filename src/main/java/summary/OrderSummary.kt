package summary

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.teltaro.android.R
import ru.teltaro.android.databinding.LayoutOrderSummaryBinding

/**
 * The rows of an order summary (cart, checkout, created order, order details). A null value hides
 * its row; [summary] is the title of the total row (0 keeps the default title).
 */
data class OrderSummary @JvmOverloads constructor(
    val items: String? = null,
    val itemsAmount: String? = null,
    val discount: String? = null,
    val promocodeDiscount: String? = null,
    val bonuses: String? = null,
    val bonusesValue: String? = null,
    val spent: String? = null,
    @StringRes val summary: Int = 0,
    val summaryValue: String? = null,
)

fun LayoutOrderSummaryBinding.bind(summary: OrderSummary) {
    val context = root.context
    quantityLayout.isVisible = summary.items != null
    quantityLabelView.text = summary.items
    quantityView.text = summary.itemsAmount
    priceLayout.isVisible = false
    deliveryLayout.isVisible = false
    totalDiscountLayout.isVisible = summary.discount != null
    totalDiscountLabelView.setText(R.string.summary_discount_label)
    totalDiscountView.text = summary.discount
    promocodeDiscountLayout.isVisible = summary.promocodeDiscount != null
    promocodeDiscountLabelView.setText(R.string.summary_promocode_label)
    promocodeDiscountView.text = summary.promocodeDiscount
    accruedLayout.isVisible = summary.bonusesValue != null
    accruedLabelView.text = summary.bonuses ?: context.getString(R.string.summary_bonuses_label)
    accruedView.text = summary.bonusesValue
    spentLayout.isVisible = summary.spent != null
    spentLabelView.setText(R.string.summary_spent_label)
    spentView.text = summary.spent
    totalLayout.isVisible = summary.summaryValue != null
    delimiterView.isVisible = summary.summaryValue != null
    totalLabelView.setText(if (summary.summary != 0) summary.summary else R.string.summary_total)
    totalView.text = summary.summaryValue
}

/** The checkout's summary rows (CreateOrderFragment) are the same rows. */
typealias CreateOrderSummary = OrderSummary

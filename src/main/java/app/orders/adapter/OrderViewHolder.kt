/*
 * Binds an Order into a card and, when maxWidth is given, sizes the card for a horizontal strip.
 * It fills the number, delivery, payment summary and status badge, and shows item images through a
 * nested list adapter. Card taps send the order and its position through events, which are also
 * handed to the image list's click listener.
 */
package app.orders.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.PriceFormat
import app.util.dpToPx
import util.orFalse
import util.quantityString
import app.minorder.ResponseMapper
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.BindingViewHolder
import orders.formatOrderNumber
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemOrderBinding
import ru.teltaro.android.databinding.ItemSmallImageBinding
import ru.teltaro.android.domen.model.orders.Order
import ru.teltaro.android.domen.model.orders.OrderItem

class OrderViewHolder(
  private val binding: ItemOrderBinding, private val maxWidth: Int?
) : BindingViewHolder<Order, ItemOrderBinding>(binding) {

  companion object {
    const val INITIAL_OFFSET = 0
  }

  override fun bind(item: Any?, hasNext: Boolean, events: Function2<Any?, Any?, Any?>?) = with(binding) {
    val data = item as Order
    // Every card loses 32dp in total: 8 + 0 + 24 when another card follows, and 8 + 8 + 16 for the
    // last. For example, maxWidth 1000px at density 2 gives a width of 936px.
    maxWidth?.let { maxWidth ->
      val lp = binding.root.layoutParams as RecyclerView.LayoutParams
      lp.marginStart = 8.dpToPx()
      lp.marginEnd = (if (hasNext) 0 else 8).dpToPx()
      val margin = if (hasNext) 24.dpToPx() else 16.dpToPx()

      lp.width = maxWidth - lp.marginStart - lp.marginEnd - margin
      binding.root.layoutParams = lp
    }
    orderNumberView.text = formatOrderNumber(data)?.let {
      root.resources.getString(R.string.orderNumber, it)
    } ?: root.resources.getString(R.string.orderWithoutNumber)
    deliveryTitleView.text = data.deliveryDetails?.title
    outletView.text = data.deliveryDetails?.details
    orderProductsListView.adapter = BindingListAdapter(
      { inflater: android.view.LayoutInflater, parent: android.view.ViewGroup -> ItemSmallImageBinding.inflate(inflater, parent, false) },
      ResponseMapper(13),
      DiffCallback.STRING_TAG,
      OrderClickListener(events, data, this@OrderViewHolder)
    ).apply {
      // Shows at most four images: an order of six items shows the first four, and an empty order
      // shows none.
      submitList(data.items.take(4).drop(INITIAL_OFFSET).map(OrderItem::image))
    }
    // Only paid == false produces the due text. Missing paymentDetails or a null paid leaves it
    // empty.
    binding.paidView.text = when {
      data.paymentDetails?.paid == false -> binding.paidView.resources.getString(
        R.string.paymentDue, PriceFormat.formatWithCurrency(data.price)
      )
      else -> ""
    }
    val productsCount = quantityString(root.context, R.plurals.products, data.itemsCount, data.itemsCount)
    val totalPrice = root.resources.getString(R.string.totalPrice, PriceFormat.formatWithCurrency(data.price))
    // An unpaid order's payment-due text stays above the summary.
    binding.paidView.text = SpannableStringBuilder(binding.paidView.text).apply {
      if (isNotEmpty()) append('\n')
      append(binding.root.resources.getString(R.string.orderSummary, productsCount))
      // Marks where the total starts, so the black span covers only " totalPrice" and not the
      // summary or the due text.
      val len = length

      append(" $totalPrice")
      setSpan(ForegroundColorSpan(Color.BLACK), len, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    statusView.isVisible = orFalse(data.status?.text?.isNotEmpty())
    statusView.text = data.status?.text
    val statusColor = data.status?.color
    // A null or empty color clears any tint left from a previously bound order. Color.parseColor
    // throws IllegalArgumentException for an unparsable string.
    if (statusColor.isNullOrEmpty()) statusView.background.setTintList(null)
    else statusView.background.setTint(Color.parseColor(statusColor))
    // bindingAdapterPosition is read at tap time, so the reported position stays current after
    // items move.
    root.setOnClickListener { events?.invoke(data, bindingAdapterPosition) }
  }
}

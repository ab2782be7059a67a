/*
 * Makes one value of a product attribute clickable inside styled text. A click reports the
 * attribute narrowed to that value, together with the row position. The text is drawn in the
 * caption color without an underline.
 */
package app.orders.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemProductAttributeBinding
import ru.teltaro.android.domen.model.product.Attribute
import ru.teltaro.android.domen.model.product.AttributeValue

class AttributeSpan(
  private val listener: ((Attribute, Int) -> Unit)?,
  private val attribute: Attribute,
  private val value: AttributeValue,
  private val position: Int,
  private val binding: ItemProductAttributeBinding
) : ClickableSpan() {

  override fun onClick(widget: View) {
    // With a null listener the click does nothing. Otherwise the copy carries only the clicked
    // value.
    listener?.invoke(attribute.copy(value = value.value, values = listOf(value)), position)
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.color = binding.root.context.getColor(R.color.caption)
    ds.isUnderlineText = false
  }
}

package app.orders.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemSourcesBinding
import ru.teltaro.android.databinding.ItemVariationBinding
import ru.teltaro.android.domen.model.product.ProductCharacteristic

/** The product card's rows as the container builds them: a variant chip and the characteristics section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductCardHoldersTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Teltaro)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    @Test
    fun aVariantChipReportsATapOnlyWhenAvailableAndNotChosen() {
        val taps = mutableListOf<Any?>()
        val holder = VariationViewHolder(ItemVariationBinding.inflate(inflater, parent, false))
        val other = VariationItem("20 шт", "p102", false, true)
        holder.bind(other, false) { item, _ -> taps.add(item) }
        assertEquals("20 шт", holder.binding.variantValueTextView.text.toString())
        holder.binding.variantCard.performClick()
        holder.bind(VariationItem("10 шт", "p101", true, true), false) { item, _ -> taps.add(item) }
        holder.binding.variantCard.performClick()
        holder.bind(VariationItem("50 шт", "p103", false, false), false) { item, _ -> taps.add(item) }
        holder.binding.variantCard.performClick()
        assertEquals(listOf<Any?>(other), taps)
    }

    @Test
    fun theCharacteristicsSectionListsItsRowsAndOpensOnTap() {
        val holder = CharacteristicsViewHolder(ItemSourcesBinding.inflate(inflater, parent, false))
        holder.bind(listOf(ProductCharacteristic("Форма выпуска", "таблетки"), ProductCharacteristic("Дозировка", "500 мг")), false, null)
        val text = holder.binding.contentView.text.toString()
        assertTrue(text, text.contains("таблетки") && text.contains("500 мг"))
        holder.binding.root.performClick()
        assertEquals(View.VISIBLE, holder.binding.contentView.visibility)
        holder.binding.root.performClick()
        assertEquals(View.GONE, holder.binding.contentView.visibility)
    }
}

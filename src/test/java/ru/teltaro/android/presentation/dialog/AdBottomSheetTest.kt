package ru.teltaro.android.presentation.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.main.BlockSection
import app.main.GridSection
import app.main.ListSection
import app.main.MainUiState
import app.product.adapter.ProductItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.databinding.BottomSheetAdBinding
import ru.teltaro.android.presentation.screen.main.MainFragment

/**
 * The server's ad marking reaches the home's product rows (the app asks for the markings of the products it shows):
 * the marked product's row shows its ad label, which opens the ad information sheet; its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AdBottomSheetTest {
    @get:Rule
    val app = AppStartRule()

    /** The first shown ad label under view. */
    private fun adLabel(view: View): TextView? = when {
        view.id == R.id.ad_text && view.isShown -> view as TextView
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { adLabel(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aMarkedProductsRowShowsItsAdLabelWhichOpensTheSheet() {
        val activity = app.launch()
        val home = app.await({ (activity.supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).childFragmentManager.primaryNavigationFragment }) { it is MainFragment } as MainFragment
        val sections = app.await({ (home.viewModel.state.value as MainUiState).rowSections as List<*> }) { it.size == 7 }
        val products = sections.flatMap { (it as? ListSection)?.items ?: (it as? BlockSection)?.items ?: (it as? GridSection)?.items ?: emptyList<Any>() }
            .map { (it as ProductItem).item }
        assertEquals(setOf("p107"), products.filter { it.adMarking != null }.map { it.id }.toSet())

        // The rows scroll by until the marked product's label shows.
        val list: RecyclerView = home.binding.sectionsRecycleView
        var row = 0
        val label = app.await({ adLabel(list) ?: null.also { list.scrollToPosition(row++ % list.adapter!!.itemCount) } }) { it != null }!!
        assertEquals("Имеются противопоказания. Проконсультируйтесь со специалистом.", label.text.toString())
        label.performClick()
        val sheet = app.await({ home.parentFragmentManager.findFragmentByTag(AdBottomSheet::class.java.name) as AdBottomSheet? }) { it != null }!!

        val binding = sheet.getBinding() as BottomSheetAdBinding
        assertEquals("ООО «Фарм»", binding.nameText.text.toString())
        assertEquals("2Vtzqx1", binding.eridText.text.toString())
        binding.closeButton.performClick()
        app.await({ home.parentFragmentManager.findFragmentByTag(AdBottomSheet::class.java.name) }) { it == null }
    }
}

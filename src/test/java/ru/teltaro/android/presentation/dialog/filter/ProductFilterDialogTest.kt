package ru.teltaro.android.presentation.dialog.filter

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui.ProductListUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCatalogBinding
import ru.teltaro.android.databinding.ItemFilterMultiBinding
import ru.teltaro.android.databinding.ItemFilterToggleBinding
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

/** The filter sheet from the program's start: catalog tab -> product list -> filters -> a vendor -> fewer products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductFilterDialogTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.container_view)!!.childFragmentManager.primaryNavigationFragment!!

    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { row ->
        generateSequence(listOf(row)) { views -> views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
            .flatten().any { it is android.widget.TextView && it.text.toString() == text }
    }

    /** Catalog tab -> the list of all products (12) -> its filter sheet, with its rows shown. */
    private fun openFilters(): Triple<RootActivity, ProductListFragment, ProductFilterDialog> {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        // The catalog's shortcut opens the list of all products.
        FragmentCatalogBinding.bind(activity.screen().requireView()).additionalItemsLayout.discountsLayout.performClick()
        val list = app.await({ activity.screen() }) { it is ProductListFragment } as ProductListFragment
        app.await({ list.viewModel.state.value as ProductListUiState }) { it.foundAllProductsCount == 12 && it.availableFilters.isNotEmpty() }

        // The list's filters button (its first-commit visibility rule hides it for the all-products list; the tap is its listener's).
        list.binding.filtersLayout.performClick()
        val sheet = app.await({ activity.supportFragmentManager.findFragmentByTag(ProductFilterDialog::class.java.name) }) { it?.view != null } as ProductFilterDialog
        app.await({ sheet.binding2.filtersRecyclerView.childCount }) { it > 0 }
        return Triple(activity, list, sheet)
    }

    @Test
    fun aVendorChosenInTheFilterSheetNarrowsTheProductList() {
        val (activity, list, sheet) = openFilters()
        fun state() = list.viewModel.state.value as ProductListUiState
        val binding = sheet.binding2
        assertEquals(sheet.getString(R.string.filter_title), binding.titleTextView.text.toString())

        // The vendor row opens its options; one is ticked, the options' button takes it back to the list, which applies.
        ItemFilterMultiBinding.bind(binding.filtersRecyclerView.row("Производитель")).root.performClick()
        app.await({ binding.multiOptionsRecyclerView.childCount }) { it > 0 }
        assertEquals("Производитель", binding.titleTextView.text.toString())
        (binding.multiOptionsRecyclerView.row("Фармстандарт").findViewById<CheckBox>(R.id.checkBox)).performClick()
        binding.applyButton.performClick()
        app.await({ binding.titleTextView.text.toString() }) { it == sheet.getString(R.string.filter_title) }
        assertEquals(View.VISIBLE, binding.resetTextView.visibility)
        binding.applyButton.performClick()
        app.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(ProductFilterDialog::class.java.name))

        // The server's answer for that vendor alone: three of the twelve products, and the chip of the applied filter.
        val narrowed = app.await({ state() }) { it.foundAllProductsCount == 3 }
        assertEquals(3, narrowed.foundProducts.size)
        assertTrue(narrowed.appliedFilters.keys.map { it.toString() }.contains("VENDOR"))
    }

    /** A yes/no row's switch (the prescription one) narrows the list to the one prescription product. */
    @Test
    fun aSwitchedOnYesNoFilterNarrowsTheProductList() {
        val (activity, list, sheet) = openFilters()
        val rows = sheet.binding2.filtersRecyclerView
        // The yes/no rows come last.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        val row = app.await({ runCatching { rows.row("По рецепту") }.getOrNull() }) { it != null }!!
        ItemFilterToggleBinding.bind(row).switchButton.performClick()
        sheet.binding2.applyButton.performClick()
        app.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(ProductFilterDialog::class.java.name))
        app.await({ list.viewModel.state.value as ProductListUiState }) { it.foundAllProductsCount == 1 }
    }

    /** Without the server the list gets no filters, and its filter button opens no sheet. */
    @Test
    fun withoutFiltersFromTheServerTheButtonOpensNoSheet() {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        app.server.stop()
        FragmentCatalogBinding.bind(activity.screen().requireView()).additionalItemsLayout.discountsLayout.performClick()
        val list = app.await({ activity.screen() }) { it is ProductListFragment } as ProductListFragment
        val failed = app.await({ list.viewModel.state.value as ProductListUiState }) { !it.isLoading && it.error.isNotEmpty() }
        assertTrue(failed.availableFilters.isEmpty())
        list.binding.filtersLayout.performClick()
        app.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(ProductFilterDialog::class.java.name))
    }
}

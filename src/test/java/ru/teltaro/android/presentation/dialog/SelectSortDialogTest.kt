package ru.teltaro.android.presentation.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.ProductsSort

/** The sort sheet: the current sort is marked, and a tap hands the new one to the list and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectSortDialogTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tappedSortGoesToTheListAndTheSheetCloses() {
        startKoin { modules(module { single { AnalyticsTracker() } }) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Teltaro)
        val activity = controller.setup().get()
        var chosen: ProductsSort? = null
        val dialog = SelectSortDialog()
        dialog.sort = ProductsSort.SORT_EXPENSIVE
        dialog.sortPresenter = { sort: ProductsSort -> chosen = sort }
        dialog.show(activity.supportFragmentManager, "sort")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = dialog.binding as ru.teltaro.android.databinding.DialogSelectSortBinding
        assertEquals(activity.getColor(R.color.faq_chip_text), binding.sortExpensiveTextView.currentTextColor)
        assertEquals(activity.getColor(R.color.brand_green), binding.sortCheapTextView.currentTextColor)

        binding.sortCheapTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProductsSort.SORT_CHEAP, chosen)
        assertFalse(dialog.isAdded)
    }
}

package ru.teltaro.android.presentation.dialog

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.databinding.BottomSheetAdBinding
import ru.teltaro.android.domen.model.ad.AdMarking
import ru.teltaro.android.presentation.screen.main.MainFragment

/** A home row's ad label opens the ad information sheet with the product's marking; its button closes it. */
@RunWith(RobolectricTestRunner::class)
class AdBottomSheetTest {
    @get:Rule
    val app = AppStartRule()

    @Test
    fun showsTheMarkingAndCloses() {
        val activity = app.launch()
        val home = app.await({ (activity.supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).childFragmentManager.primaryNavigationFragment }) { it is MainFragment } as MainFragment
        // What a product row's ad label runs, with the product's marking.
        home.showAdBottomSheet(AdMarking(isActive = true, erid = "2Vtzqx1", advertiser = "ООО «Фарм»"))
        val sheet = app.await({ home.parentFragmentManager.findFragmentByTag(AdBottomSheet::class.java.name) as AdBottomSheet? }) { it != null }!!

        val binding = sheet.getBinding() as BottomSheetAdBinding
        assertEquals("ООО «Фарм»", binding.nameText.text.toString())
        assertEquals("2Vtzqx1", binding.eridText.text.toString())
        binding.closeButton.performClick()
        app.await({ home.parentFragmentManager.findFragmentByTag(AdBottomSheet::class.java.name) }) { it == null }
    }
}

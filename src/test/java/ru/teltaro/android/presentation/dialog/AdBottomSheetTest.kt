package ru.teltaro.android.presentation.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.databinding.BottomSheetAdBinding
import ru.teltaro.android.domen.model.ad.AdMarking

/** The ad information sheet shows the advertiser and the erid of a marking, and its close button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdBottomSheetTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheMarkingAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single { AnalyticsTracker().apply { analytics = FirebaseAnalytics.getInstance(context) } } }) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(ru.teltaro.android.R.style.Theme_Teltaro)
        val sheet = AdBottomSheet().apply { adMarking = AdMarking(erid = "2SDnjdLn5Jk", advertiser = "ООО «Аптека»") }
        sheet.show(activity.supportFragmentManager, AdBottomSheet::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = sheet.getBinding() as BottomSheetAdBinding
        assertEquals("ООО «Аптека»", binding.nameText.text.toString())
        assertEquals("2SDnjdLn5Jk", binding.eridText.text.toString())

        binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(AdBottomSheet::class.java.name))
    }
}

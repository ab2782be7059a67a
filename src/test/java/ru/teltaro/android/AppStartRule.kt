package ru.teltaro.android

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.main.MainUiState
import androidx.navigation.fragment.NavHostFragment
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.main.MainFragment
import stubs.api.ApiServer
import java.time.Duration

/**
 * The program's start for a test: a fresh stand-in API server for each test, which the app's own
 * container (started by the manifest's App before the test) points every base URL at, and Koin
 * stopped after the test so that the next test's App starts it anew.
 * Use: `@get:Rule val app = AppStartRule()`, then `app.launch()` for RootActivity on an online device.
 */
class AppStartRule : ExternalResource() {
    lateinit var server: ApiServer
    private var controller: ActivityController<RootActivity>? = null

    override fun before() {
        server = ApiServer.start(0)
        System.setProperty(ApiServer.URL_PROPERTY, server.url())
    }

    override fun after() {
        controller?.run { pause().stop().destroy() }
        GlobalContext.stopKoin()
        server.stop()
    }

    /** RootActivity (given [intent], e.g. an incoming link) on a device whose active network has internet access, shown, its first screen settled. */
    fun launch(intent: Intent? = null): RootActivity {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val started = Robolectric.buildActivity(RootActivity::class.java, intent).setup().visible()
        controller = started
        idle()
        return started.get()
    }

    /** Opens a bottom-navigation tab (its graph id, e.g. R.id.nav_graph_cart) as a tap on it does. */
    fun openTab(activity: RootActivity, tab: Int) {
        activity.binding.bottomNavigationView.selectedItemId = tab
        idle()
    }

    /** The nav host's shown screen (its primary navigation fragment) in the launched RootActivity. */
    fun screen(): Fragment? = controller?.get()?.let {
        (it.supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    }

    /** Waits until the shown screen is an [F]. */
    inline fun <reified F : Fragment> awaitScreen(): F = await({ screen() }) { it is F } as F

    /** Every fragment of the launched RootActivity, with the fragments each of them holds (screens, sheets, dialogs). */
    fun fragments(): List<Fragment> = controller?.get()?.supportFragmentManager?.let(::all).orEmpty()

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The first added [T] among [fragments]. */
    inline fun <reified T : Fragment> find(): T? = fragments().filterIsInstance<T>().firstOrNull { it.isAdded }

    /** Taps [view], then runs the looper 600 ms for what the tap starts (sheets, animations). */
    fun click(view: View) {
        view.performClick()
        idle(600)
    }

    /** The sign-in sheet shown over [activity]: types [phone] (its ten digits), asks for the code and enters the one the server sent. */
    fun signInOnSheet(activity: RootActivity, phone: String) {
        val sheet = await({ activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) }) { it?.view != null } as SignInDialog
        sheet.binding.inputPhoneLayout.phoneEditText.setText(phone)
        sheet.binding.inputPhoneLayout.getCodeButton.performClick()
        val code = await({ server.store.codes.values.firstOrNull() }) { it != null }!!
        await({ sheet.binding.inputCodeLayout.root.visibility }) { it == View.VISIBLE }
        sheet.binding.inputCodeLayout.codeEditText.setText(code)
    }

    /** The home screen's first row section of type [S], once the home screen has it. */
    inline fun <reified S> homeRow(): S {
        val home = awaitScreen<MainFragment>()
        return await({ ((home.viewModel.state.value as MainUiState).rowSections as List<*>).filterIsInstance<S>().firstOrNull() }) { it != null }!!
    }

    /** Runs the main looper for [millis] of virtual time (posted work, animations, delays). */
    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the server has answered nothing new for ten rounds: requests a screen sent twice have come back. */
    fun settle() {
        var last = -1L
        var still = 0
        while (still < 10) {
            val now = server.answered.get()
            if (now == last) still++ else { still = 0; last = now }
            idle()
            Thread.sleep(30)
        }
    }

    /** Runs the main looper while the server answers on other threads, until [done] holds for what [read] gives (10 s at most). */
    fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            Thread.sleep(20)
        }
    }
}

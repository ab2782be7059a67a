package ru.teltaro.android.presentation.root

import app.analytics.AnalyticsTracker
import app.deeplink.DeepLinkHandler
import app.push.PushIntents
import app.root.tasks.RootDeepLinkHandler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import connectivity.isNetworkAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import motion.MotionLayoutTransitionAdapter
import network.NetworkStatusMonitor
import networkcallback.DefaultNetworkCallback
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ActivityRootBinding
import ru.teltaro.android.domen.model.ScreenEvent

class RootActivity : AppCompatActivity() {

    val binding by viewBinding(ActivityRootBinding::bind)

    private val viewModel: RootViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()
    val deepLinkHandler: DeepLinkHandler by inject()

    internal val _screenEvent = MutableStateFlow<ScreenEvent?>(null)
    val screenEvent: StateFlow<ScreenEvent?> = _screenEvent.asStateFlow()

    val networkAvailable = MutableStateFlow<Boolean?>(null)

    private val _reconnectGeneration = MutableStateFlow(0L)
    val reconnectGeneration: StateFlow<Long> = _reconnectGeneration.asStateFlow()

    /** Incremented each time the network becomes available again after having been lost. */
    private var networkReconnectGeneration = 0L

    /** Mirrors [NetworkStatusMonitor] so [setNetworkAvailable] can bump [networkReconnectGeneration]. */
    private var lastPublishedNetworkAvailable: Boolean? = null

    /**
     * Taken from the NavHostFragment itself: the container view has no NavController set on it
     * until the fragment's view exists, which is after onCreate.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).navController
    }

    /**
     * Lazy keeps one listener instance, so the removal in onPause matches the one added in
     * onResume.
     */
    private val navDestinationListener by lazy {
        NavController.OnDestinationChangedListener { _, _, _ -> }
    }

    /** The dialog this activity shows over its screens, if any; the home screen holds its start-up dialogs while it shows. */
    var appCompatDelegate: android.app.Dialog? = null

    /** Reveals the offline banner after the anti-flickering delay. */
    private val showNoConnectionLayout = Runnable { binding.noConnectionLayout.isVisible = true }

    /** The deep link handling of the latest [handleIntent] call; each call replaces it. */
    private var deepLinkJob: Job? = null

    /** Created in [onCreate]; registered in [onResume] and unregistered in [onPause]. */
    private lateinit var networkStatusMonitor: NetworkStatusMonitor

    private val rootLayout: CoordinatorLayout
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key restores as null (unknown), not false. getBoolean would return false for a
        // missing key, and the first online report would then count as a reconnect.
        lastPublishedNetworkAvailable =
            savedInstanceState?.let { saved ->
                saved.keySet().find { it == KEY_NETWORK_AVAILABLE }?.let { saved.getBoolean(it) }
            }
        // The counter is restored so collectors of reconnectGeneration never see it fall back to 0
        // after the activity is recreated.
        networkReconnectGeneration = savedInstanceState?.getLong(KEY_NETWORK_RECONNECT_GENERATION) ?: 0L
        networkAvailable.value = lastPublishedNetworkAvailable
        _reconnectGeneration.value = networkReconnectGeneration

        setContentView(R.layout.activity_root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        analytics.trackEvent("app_started", null)

        // Убираем системный статус бар
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // System bars stay hidden, and a swipe only shows them for a moment.
        WindowCompat.getInsetsController(window, rootLayout)?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }

        //Инициализируем анимацию появления экрана
        with(binding) {
            // The splash steps chain together. The wiggle transitions restart the layout
            // animation, start_wiggle runs on to its end, and the two end transitions hide the
            // splash and reveal the root layout. MotionLayout can report that end from inside the
            // window's measure pass: the views and the screens (which re-render at once) change
            // after it, as a layout request made there is left behind above the screens.
            splashLayout.root.setTransitionListener(
                MotionLayoutTransitionAdapter(
                    onTransitionCompleted = { transitionId, isForward ->

                        when (transitionId) {
                            R.id.start_calendar_flower_wiggle,
                            R.id.start_calendar_green_wiggle -> splashLayout.root.startLayoutAnimation()
                            R.id.start_wiggle -> splashLayout.root.transitionToEnd()
                            R.id.green_circle_wiggle_end_calendar,
                            R.id.calendar_flower_wiggle_end_calendar -> rootLayout.post {
                                splashLayout.root.visibility = View.GONE
                                rootLayout.visibility = View.VISIBLE
                                // The start-up splash has ended: the screens' start-up prompts (the name prompt) may show.
                                getKoin().get<ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl>().recentProductsFlowWrapper.value = true
                            }
                        }
                    },
                ),
            )
            splashLayout.root.startLayoutAnimation()
        }

        with(binding) {

            bottomNavigationView.setupWithNavController(navController)

            bottomNavigationView.setOnItemReselectedListener(::onNavigationItemReselected)
            bottomNavigationView.setOnItemSelectedListener(::onNavigationItemSelected)

            val appContext = applicationContext
            // The monitor only holds applicationContext, so it never keeps this activity alive.
            // Its handler runs on the main looper.
            networkStatusMonitor = NetworkStatusMonitor().apply {
                onAvailabilityChanged = { available ->
                    setNetworkAvailable(available)
                }
                context = appContext
                connectivityManager =
                    appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                handler = Handler(Looper.getMainLooper())
            }

            // Initial state before first callback
            setNetworkAvailable(isNetworkAvailable())

            // Обработка Push уведомлений
            lifecycleScope.launch {
                handleIntent(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.appState.isRootActive.update { false }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Clearing networkCallback first lets onResume register a new callback.
        // removeCallbacksAndMessages(null) drops every pending post of the monitor's handler.
        // runCatching absorbs the exception unregisterNetworkCallback throws for a callback that
        // is not registered.
        val monitor = networkStatusMonitor
        // Stop listening for network changes while the activity is not in the foreground
        monitor.networkCallback?.let { callback ->
            monitor.networkCallback = null
            monitor.handler.removeCallbacksAndMessages(null)
            runCatching { monitor.connectivityManager.unregisterNetworkCallback(callback) }
        }
        navController.removeOnDestinationChangedListener(navDestinationListener)
    }

    override fun onResume() {
        super.onResume()
        val monitor = networkStatusMonitor
        // Register only once; the callback is kept only if registration succeeded
        if (monitor.networkCallback == null) {
            val callback = DefaultNetworkCallback(monitor)
            runCatching { monitor.connectivityManager.registerDefaultNetworkCallback(callback) }
                .onSuccess { monitor.networkCallback = callback }
            monitor.notifyCurrentAvailability()
        }
        // Changes that happened while paused were not delivered, so the state is read again here.
        setNetworkAvailable(isNetworkAvailable())
        navController.addOnDestinationChangedListener(navDestinationListener)
        // The current intent is handled again on every resume, as well as from onCreate and
        // onNewIntent.
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved while the state is unknown, so a restore yields null again.
        if (lastPublishedNetworkAvailable != null) {
            outState.putBoolean(KEY_NETWORK_AVAILABLE, lastPublishedNetworkAvailable!!)
        }
        outState.putLong(KEY_NETWORK_RECONNECT_GENERATION, networkReconnectGeneration)
        super.onSaveInstanceState(outState)
    }

    /**
     * The counter goes up only on false -> true. For example, null, true, false, false, true bumps
     * it once. null -> true and true -> true leave it unchanged.
     */
    fun setNetworkAvailable(isAvailable: Boolean) {
        val wasAvailable = lastPublishedNetworkAvailable
        lastPublishedNetworkAvailable = isAvailable

        // Only a return from offline to online counts as a reconnect
        if (wasAvailable == false && isAvailable) {
            networkReconnectGeneration++
        }
        networkAvailable.value = isAvailable
        _reconnectGeneration.value = networkReconnectGeneration

        with(binding) {
            // Any pending reveal is cancelled on every call, so an earlier offline report cannot
            // show the banner after the network is back.
            root.removeCallbacks(showNoConnectionLayout)

            // Immediately hide offline UI if network is available
            if (isAvailable) {
                noConnectionLayout.isVisible = false
                return
            }

            // If banner is already shown - don't do anything (avoid reanimating)
            if (noConnectionLayout.isVisible) return

            // Anti-flickering mechanism - wait 2 seconds
            root.postDelayed(showNoConnectionLayout, 2000L)
        }
    }

    /**
     * A StateFlow does not emit a value equal to its current one. The event must be cleared before
     * the same event can reach collectors again.
     */
    fun clearScreenEvent() {
        _screenEvent.update { null }
    }

    fun handleIntent(intent: Intent?) {
        // If reading the intent throws, its extras are dropped so later reads of the same intent
        // do not throw again. The open is then treated as not coming from a notification.
        val isOpen: Boolean = try {
            PushIntents.consumePushOpen(intent)
        } catch (e: RuntimeException) {
            intent?.let { runCatching { it.replaceExtras(null as Bundle?) } }
            false
        }
        if (isOpen) {
            analytics.trackEvent("push_notification_opened", null)
        }

        // The deep link handling runs each time the activity reaches RESUMED and is cancelled
        // when it leaves that state. It replaces the handling of the previous call.
        deepLinkJob?.cancel()
        deepLinkJob = lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                RootDeepLinkHandler(this@RootActivity, intent).run()
            }
        }
    }

    // Управление списком поддерживаемых экранов
    private fun onNavigationItemReselected(item: MenuItem) {
        // Only these five tabs raise the reselect event. Other items are ignored.
        when (item.itemId) {
            R.id.home,
            R.id.favoritesScreen,
            R.id.notificationsScreen,
            R.id.support,
            R.id.account -> {
                _screenEvent.update { ScreenEvent.ON_TAB_RESELECTED }
            }
        }
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The review event is raised, and navigation to support still happens.
        if (item.itemId == R.id.support) {
            _screenEvent.update { ScreenEvent.ON_REVIEW_REQUIRED }
        }

        // The result decides whether the tapped item is shown as selected.
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    companion object {

        private const val KEY_NETWORK_AVAILABLE = "network_available"
        private const val KEY_NETWORK_RECONNECT_GENERATION = "network_reconnect_generation"
    }
}

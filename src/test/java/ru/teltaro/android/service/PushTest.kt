/*
 * Robolectric tests that start the app through AppStartRule and follow its push path.
 * MessagingService gets a token or a RemoteMessage and posts a notification through the system
 * NotificationManager; that notification's PendingIntent opens PushNotificationOpenActivity, which
 * hands off to RootActivity and logs one analytics event. One test follows an AppMetrica push
 * through the SDK's own notification to the sale screen its link names, and another checks
 * PushIntents.consumePushOpen directly. The tests reach app objects through the Koin GlobalContext
 * and use app.await to poll, because storing and navigation complete after the triggering call
 * returns.
 */
package ru.teltaro.android.service

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.productactions.SaleDetailsUiState
import app.push.PushIntents
import app.repository.bridge.DatabaseHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment

/** Push from the program's start (the manifest's App and its container): the token, the notifications, their taps. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val app = AppStartRule()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the shadow again and sees every notification posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33, so it is granted before each test to
     * let notifications be posted.
     */
    @Before
    fun allowNotifications() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun newTokenIsStored() {
        // The cast requires the container's DatabaseHolder binding to be the TokenRepository
        // instance; otherwise the test stops with a ClassCastException.
        val tokens = GlobalContext.get().get<DatabaseHolder>() as TokenRepository
        // The start stores the token it has (the stand-in's); a new one replaces it.
        app.await({ runBlocking { tokens.getPushToken() } }) { it != null }
        // create() runs the service's onCreate before onNewToken is called, as the system would.
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("fcm-token-1")
        app.await({ runBlocking { tokens.getPushToken() } }) { it == "fcm-token-1" }
    }

    @Test
    fun messagesBecomeTheAppsNotificationAndItsTapOpensTheRootScreen() {
        // One service instance takes all three messages, so the later notification visibly
        // replaces the earlier one.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()

        // A data-only push counts only with polza_push_open = "1".
        service.onMessageReceived(RemoteMessage(mapOf("polza_push_title" to "Скидки"), null))
        // A title alone, without polza_push_open, posts nothing.
        assertTrue(notifications.allNotifications.isEmpty())
        service.onMessageReceived(RemoteMessage(mapOf("polza_push_open" to "1", "polza_push_title" to "Скидки", "polza_push_body" to "До -30%"), null))
        // The app posts with no tag and id 0; reusing that id is what lets a later push replace
        // this one.
        val notification = notifications.getNotification(null, 0)
        assertEquals("Скидки", shadowOf(notification).contentTitle)
        assertEquals("До -30%", shadowOf(notification).contentText)

        // The notification part wins over the data keys, and replaces the notification shown before.
        service.onMessageReceived(RemoteMessage(mapOf("polza_push_open" to "1"), RemoteMessage.Notification("Заказ готов", "Заберите заказ")))
        // Still tag null and id 0, but now with the notification part's title rather than the data
        // keys.
        val latest = notifications.getNotification(null, 0)
        assertEquals("Заказ готов", shadowOf(latest).contentTitle)

        // savedIntent is the Intent the PendingIntent wraps; building the activity with it acts as
        // the user's tap.
        val tap = shadowOf(latest.contentIntent).savedIntent
        val open = Robolectric.buildActivity(PushNotificationOpenActivity::class.java, tap).create().get()
        val started = shadowOf(open).nextStartedActivity
        assertEquals(RootActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(open.isFinishing)
        // Filtering on the "push" prefix skips events logged during startup; the list must hold
        // exactly one open event.
        assertEquals(listOf("push_notification_opened"), FirebaseAnalytics.getInstance(context).loggedEvents.filter { it.startsWith("push") })
    }

    /** AppMetrica's push goes to its SDK (stand-in), whose notification opens the app at the screen its link names. */
    @Test
    fun anAppMetricaPushOpensTheScreenItsLinkNames() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf(MetricaMessagingService.SDK_DATA_KEY to "1", "title" to "Промокод",
            "link" to "https://polza.example/deeplink/sale/promokod-zdorovo"), null))
        // A message carrying SDK_DATA_KEY posts nothing under the app's own tag and id; its
        // notification is found under that key as the tag.
        assertNull(notifications.getNotification(null, 0))
        val tap = shadowOf(notifications.getNotification(MetricaMessagingService.SDK_DATA_KEY, 0).contentIntent).savedIntent

        val activity = app.launch(tap)
        // Navigation is asynchronous, so the test polls until the nav host's primary fragment is
        // the sale details screen.
        val details = app.await({ (activity.supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).childFragmentManager.primaryNavigationFragment }) { it is SaleDetailsFragment } as SaleDetailsFragment
        // The loaded sale's slug must equal the link's last path segment.
        app.await({ (details.screenConfig.state.value as SaleDetailsUiState).sale?.slug }) { it == "promokod-zdorovo" }
    }

    @Test
    fun aPushOpenCountsOncePerIntent() {
        val fromNotification = Intent().putExtra(PushIntents.EXTRA_PUSH_NOTIFICATION_OPEN, true)
        // The first call consumes the mark and returns true; the second call on the same intent
        // returns false.
        assertTrue(PushIntents.consumePushOpen(fromNotification))
        assertFalse(PushIntents.consumePushOpen(fromNotification))

        // An FCM message id counts, and so does polza_push_open set to "1"; "0" or a null intent
        // does not.
        assertTrue(PushIntents.consumePushOpen(Intent().putExtra("google.message_id", "m1")))
        assertTrue(PushIntents.consumePushOpen(Intent().putExtra("polza_push_open", "1")))
        assertFalse(PushIntents.consumePushOpen(Intent().putExtra("polza_push_open", "0")))
        assertFalse(PushIntents.consumePushOpen(null))
        // An intent relaunched from history never counts.
        val fromHistory = Intent().putExtra(PushIntents.EXTRA_PUSH_NOTIFICATION_OPEN, true)
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY turns even the explicit extra into false.
        assertFalse(PushIntents.consumePushOpen(fromHistory))
    }
}

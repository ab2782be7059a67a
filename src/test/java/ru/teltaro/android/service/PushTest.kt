package ru.teltaro.android.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.api.AuthApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.push.PushIntents
import app.repository.bridge.DatabaseHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.presentation.root.RootActivity

/**
 * Push: the new token is stored, a message becomes the app's notification, its tap opens the root
 * screen; a push open is counted once per intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var tokens: TokenRepository
    private lateinit var analytics: AnalyticsTracker
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "http://127.0.0.1:1/api/v2/")
        startKoin {
            modules(module {
                single { DataStore(context) }
                single { TokenRepository(auth, analytics, LocalCartStore(context)) } bind DatabaseHolder::class
                single { analytics }
            })
        }
        tokens = org.koin.core.context.GlobalContext.get().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val channel = context.getString(2131952080)
        context.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun newTokenIsStored() {
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("fcm-token-1")
        val deadline = System.currentTimeMillis() + 5000
        while (runBlocking { tokens.getPushToken() } != "fcm-token-1" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals("fcm-token-1", runBlocking { tokens.getPushToken() })
    }

    @Test
    fun messagesBecomeTheAppsNotificationAndItsTapOpensTheRootScreen() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()

        // A data-only push counts only with polza_push_open = "1".
        service.onMessageReceived(RemoteMessage(mapOf("polza_push_title" to "Скидки"), null))
        assertTrue(notifications.allNotifications.isEmpty())
        // AppMetrica's pushes go to its SDK, not to the app's notification.
        service.onMessageReceived(RemoteMessage(mapOf(MetricaMessagingService.SDK_DATA_KEY to "1"), null))
        assertNull(notifications.getNotification(null, 0))

        service.onMessageReceived(RemoteMessage(mapOf("polza_push_open" to "1", "polza_push_title" to "Скидки", "polza_push_body" to "До -30%"), null))
        val notification = notifications.getNotification(null, 0)
        assertEquals("Скидки", shadowOf(notification).contentTitle)
        assertEquals("До -30%", shadowOf(notification).contentText)

        // The notification part wins over the data keys, and replaces the notification shown before.
        service.onMessageReceived(RemoteMessage(mapOf("polza_push_open" to "1"), RemoteMessage.Notification("Заказ готов", "Заберите заказ")))
        val latest = notifications.getNotification(null, 0)
        assertEquals("Заказ готов", shadowOf(latest).contentTitle)

        val tap = shadowOf(latest.contentIntent).savedIntent
        val open = Robolectric.buildActivity(PushNotificationOpenActivity::class.java, tap).create().get()
        val started = shadowOf(open).nextStartedActivity
        assertEquals(RootActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(open.isFinishing)
        assertEquals(listOf("push_notification_opened"), FirebaseAnalytics.getInstance(context).loggedEvents.filter { it.startsWith("push") })
    }

    @Test
    fun aPushOpenCountsOncePerIntent() {
        val fromNotification = Intent().putExtra(PushIntents.EXTRA_PUSH_NOTIFICATION_OPEN, true)
        assertTrue(PushIntents.consumePushOpen(fromNotification))
        assertFalse(PushIntents.consumePushOpen(fromNotification))

        assertTrue(PushIntents.consumePushOpen(Intent().putExtra("google.message_id", "m1")))
        assertTrue(PushIntents.consumePushOpen(Intent().putExtra("polza_push_open", "1")))
        assertFalse(PushIntents.consumePushOpen(Intent().putExtra("polza_push_open", "0")))
        assertFalse(PushIntents.consumePushOpen(null))
        // An intent relaunched from history never counts.
        val fromHistory = Intent().putExtra(PushIntents.EXTRA_PUSH_NOTIFICATION_OPEN, true)
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        assertFalse(PushIntents.consumePushOpen(fromHistory))
    }
}

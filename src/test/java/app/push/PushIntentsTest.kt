package app.push

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushIntentsTest {

    @Test
    fun pushOpenCountsOncePerIntent() {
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

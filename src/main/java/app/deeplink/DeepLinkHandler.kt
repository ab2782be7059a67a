package app.deeplink

import android.content.Intent
import ru.teltaro.android.domen.model.ScreenEvent

interface DeepLinkHandler {
    suspend fun handle(intent: Intent?): ScreenEvent?
}

package app.deeplink

import android.content.Intent
import app.repository.bridge.DatabaseHolder
import ru.teltaro.android.data.repository_impl.UserSession
import ru.teltaro.android.domen.model.ScreenEvent

/**
 * Основной роутер диплинков.
 *
 * Последовательно вызывает обработчики диплинков и возвращает первый
 * ненулевой результат. Если первый обработчик не распознал интент,
 * возвращается результат второго (он тоже может быть null).
 *
 * Обработчики выполняются по порядку:
 * 1. [DeepLinkRouter2]
 * 2. [DeepLinkResolver]
 */
class DeepLinkRouter(
    private val source: DatabaseHolder,
    private val sessionStore: UserSession
) : DeepLinkHandler {

    override suspend fun handle(intent: Intent?): ScreenEvent? {
        // DeepLinkRouter2 takes precedence; the resolver, including its referrer saving, runs only
        // when it returns null. Both are created anew on each call.
        return DeepLinkRouter2(sessionStore).handle(intent) as ScreenEvent? ?: DeepLinkResolver(source).handle(intent)

    }


}

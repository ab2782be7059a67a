/*
 * Builds main-thread Handlers whose messages are asynchronous and so are not held back by sync
 * barriers. From API 28 the public createAsync factory is called by reflection. Older versions use
 * the hidden (Looper, Callback, async) constructor. If that constructor is missing, a plain
 * Handler is used.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Built eagerly for the main looper; a failure leaves it null.
            val mainContext = runCatching {
                MainHandlerContext(createHandler(Looper.getMainLooper()), false)
            }.getOrNull()
        }

        fun createHandler(looper: Looper) = if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            ).newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }
}

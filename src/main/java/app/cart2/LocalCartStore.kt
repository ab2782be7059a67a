package app.cart2

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences ("app_prefs"): the access and refresh tokens live here. Opened on first use.
 */
class LocalCartStore(private val context: Context) {

    val lazyDelegate: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }

    val prefs: SharedPreferences
        get() = lazyDelegate.value
}

package renderer

import android.content.Context
import com.yandex.runtime.image.ImageProvider
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.Outlet

/** One outlet's pin: the favourite pin for a favourite outlet, else the plain pin (as the tap listener restores them). */
class PinIcons(private val context: Context) {
    fun forPin(payload: Any?): ImageProvider = ImageProvider.fromResource(
        context,
        if ((payload as? Outlet)?.isFavorite == true) R.drawable.icon_outlet_pin_favorite else R.drawable.icon_outlet_pin
    )
}

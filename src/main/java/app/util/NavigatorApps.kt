package app.util

/** The route apps offered for a pharmacy, in order of preference: Yandex Navigator, Yandex Maps, Google Maps. */
object NavigatorApps {
    @JvmField
    val apps = listOf("ru.yandex.yandexnavi", "ru.yandex.yandexmaps", "com.google.android.apps.maps")
}

package app.di

import ru.teltaro.android.presentation.screen.outlets.OutletsFragment

/** The screen that the cluster renderer draws for; the placemark tap listener opens its dialogs. */
open class ActivityHost(val fragment: OutletsFragment)

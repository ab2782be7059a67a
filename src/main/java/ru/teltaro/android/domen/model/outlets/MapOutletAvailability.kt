package ru.teltaro.android.domen.model.outlets

/** The pin holds every line of the basket (the offers map's green pin). */
fun MapOutlet.isFullyAvailable(): Boolean = isFullyAvailable

package ru.teltaro.android.presentation.dialog.outlets

import kotlinx.coroutines.flow.StateFlow
import ru.teltaro.android.presentation.root.RootActivity

/** The host's events the offers map follows: a new generation each time the network comes back. */
internal val RootActivity.events: StateFlow<Long> get() = reconnectGeneration

/** A control's touch area widened by [horizontal] and [vertical] pixels. */
internal fun app.offers2.ExpandedTouchDelegate.add(view: android.view.View, horizontal: Int, vertical: Int) = addTouchArea(view, horizontal, vertical)

package mvi

/** The cart screen's intents: every one CartFragment hands to CartViewModel.handleIntent is a j2.ScreenIntent. */
typealias CartIntent = j2.ScreenIntent

package mvi

/** The cart screen's intents: every one CartFragment hands to CartViewModel.handleIntent is a j2.a_2. */
typealias CartIntent = j2.a_2

package ru.teltaro.android.presentation.root

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** RootActivity's state that outlives a configuration change: whether the root screen is up. */
class RootViewModel : ViewModel() {
    val appState = AppState()

    class AppState {
        val isRootActive = MutableStateFlow(true)
    }
}

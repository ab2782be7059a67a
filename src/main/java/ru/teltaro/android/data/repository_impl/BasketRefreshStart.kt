package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the cart's refresh loop in the repository's scope, with its exception handler. */
internal fun launchInScope(repository: BasketRepositoryImpl, launcher: BasketRefreshLauncher): Job =
    repository.launch(repository.exceptionHandler) { with(launcher) { invoke() } }

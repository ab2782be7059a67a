package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A repository state as the product screens' view models read it: its value now, or collected
 * (directly or through [flow]). It is the wrapped flow itself, so a write through either is seen by both.
 */
class FlowWrapper<T>(@JvmField val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow

package ru.teltaro.android.data.repository_impl

import app.cart2.SessionLock

/**
 * The four parts of the cart's counted changes, in the container's slots: primary reads a product's count in
 * the cart, secondary sends the new count, tertiary applies the answer (true when it was kept), quaternary is
 * the session lock every change runs under.
 */
class BasketCoordinator(
    @JvmField val primary: (String) -> Int,
    @JvmField val secondary: DeviceSyncAction,
    @JvmField val tertiary: suspend (BasketResult) -> Boolean,
    @JvmField val quaternary: SessionLock,
)

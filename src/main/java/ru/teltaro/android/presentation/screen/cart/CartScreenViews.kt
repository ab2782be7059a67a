package ru.teltaro.android.presentation.screen.cart

import android.view.View
import app.cart.ScrollAnchorSync
import com.facebook.shimmer.ShimmerFrameLayout
import extensions.setShimmerActive

// The members CartFragment reads under names its classes hold otherwise.

/** The cart's skeleton shimmers while the cart loads. */
fun ShimmerFrameLayout.startLoading() = setShimmerActive(true)

fun ShimmerFrameLayout.stopLoading() = setShimmerActive(false)

/** The view the sync keeps in place (ScrollAnchorSync.anchor). */
val ScrollAnchorSync.anchorView: View get() = anchor

/** The scroll view the sync scrolls (ScrollAnchorSync.scroll). */
val ScrollAnchorSync.scrollView: View get() = scroll

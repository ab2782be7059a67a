package ru.teltaro.android.presentation.screen.product.list

import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout

/** Shows the list's placeholder rows, shimmering. */
fun ShimmerFrameLayout.showSkeleton() {
    isVisible = true
    showShimmer(true)
}

/** Stops the placeholder rows' shimmer. */
fun ShimmerFrameLayout.hideSkeleton() = hideShimmer()

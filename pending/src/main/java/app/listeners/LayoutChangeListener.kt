/*
 * Reacts to a view's layout changes in one of several ways, chosen by the type code, which also
 * decides what binding must be cast to; a binding of the wrong class throws ClassCastException.
 * Some branches keep content clear of a header by copying the changed view's height into margins
 * or padding. Others post follow-up work to the view's queue when its bounds change. Type 2 grows
 * a bottom sheet's container so the inner view, margins included, fits inside it.
 */
package app.listeners

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dispatch.ActionRunnable
import app.bottomsheet.BottomSheet
import app.dimens.dp
import app.offers2.DialogActionRunnable
import com.google.android.material.carousel.CarouselLayoutManager
import ru.teltaro.android.databinding.FragmentMailingBinding
import ru.teltaro.android.databinding.FragmentProductDetailsBinding
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

class LayoutChangeListener(val type: Int, val binding: Any) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (type) {
            // Content starts 16dp below the changed view and keeps 36dp at the bottom; for a 120px
            // header the top margin is 120 + dp(16). The shimmer's top padding gets the bare
            // height, with no extra gap.
            0 -> (binding as FragmentMailingBinding).run {
                (nestedLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        0,
                        v.height + dp(16),
                        0,
                        dp(36)
                    )
                    // Assigning the params back is what makes the new margins take effect.
                    nestedLayout.layoutParams = this
                }
                shimmerLayout.run {
                    setPadding(
                        paddingLeft,
                        v.height,
                        paddingRight,
                        paddingBottom
                    )
                }
            }
            1 -> (binding as CarouselLayoutManager).run {
                with(v) {
                    // Only size changes count: a move that keeps width and height, e.g. left 0→10
                    // with right 100→110, posts nothing.
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        // Posting defers the action until after the current layout pass instead of
                        // running inside it.
                        v.post(ActionRunnable(6, binding))
                    }
                }
            }
            2 -> (binding as BottomSheet).apply {
                val leftBounds = containerView
                val rightBounds = anchorView
                // The badge is sized to the anchor's drawing rectangle, which is offset by the
                // anchor's scroll, and drawn only while the anchor is visible.
                if (rightBounds.visibility == View.VISIBLE) {
                    badge?.run {
                        val drawableBounds = Rect()
                        rightBounds.getDrawingRect(drawableBounds)
                        setBounds(
                            drawableBounds.left,
                            drawableBounds.top,
                            drawableBounds.right,
                            drawableBounds.bottom
                        )
                        draw(rightBounds, null)
                    }
                }
                // The container has to fit the inner view together with its margins.
                val rightParams = innerView.layoutParams as FrameLayout.LayoutParams
                val rightWidth = right - left + rightParams.rightMargin + rightParams.leftMargin
                val rightHeight = bottom - top + rightParams.topMargin + rightParams.bottomMargin
                // When the width check passes, the width becomes the larger of the needed width
                // and the available width. With needed 232, maxContentWidth 600, measuredWidth 400
                // and horizontalMargin 24, that is max(232, min(600, 352)) = 352.
                if (mode == 1 && desiredWidth == -2) {
                    val leftParams = leftBounds.layoutParams as FrameLayout.LayoutParams

                    val leftUpdate =
                        if (desiredWidth == -2 && leftBounds.measuredWidth != rightWidth) {
                            leftParams.width = Math.max(
                                rightWidth,
                                Math.min(maxContentWidth, measuredWidth - horizontalMargin * 2)
                            )
                            true
                        } else false

                    // Height only ever grows here: a container already taller than rightHeight is
                    // left alone.
                    val topUpdate =
                        if (leftBounds.measuredHeight < rightHeight) {
                            leftParams.height = rightHeight
                            true
                        } else false

                    // Params are reassigned only when something changed, so a stable layout does
                    // not request another pass from inside this callback.
                    if (topUpdate || leftUpdate) {
                        leftBounds.layoutParams = leftParams
                    }
                }
            }
            3 -> (binding as FragmentProductDetailsBinding).run {
                if (v.visibility == View.VISIBLE) {
                    productSectionsRecycleView.run {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            Math.abs(top - bottom),
                        )
                    }
                }
            }
            4 -> (binding as OffersMapDialog).run {
                // Unlike type 1, any edge change counts here, including a pure move.
                if (top != oldTop || left != oldLeft || right != oldRight || bottom != oldBottom) {
                    v.post(DialogActionRunnable(binding, 0))
                }
            }
            else -> {
                (binding as View).run {
                    // The fallback treats binding as a View and sets its top padding to the
                    // changed view's height.
                    setPadding(
                        paddingLeft,
                        v.height,
                        paddingRight,
                        paddingBottom
                    )
                }
            }
        }
    }
}

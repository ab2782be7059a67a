/*
 * Adapts one ValueAnimator update callback to several targets: kind picks a branch that casts
 * target to the matching type and pushes the animator's current value into it. Any kind other than
 * 0 to 3 goes to ScaleContainer2. Pairing a kind with a target of the wrong type throws
 * ClassCastException.
 */
package app.animation

import android.animation.ValueAnimator
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog
import ru.teltaro.android.presentation.view.scalable_container.ScaleContainer2

// One listener shared by several animations; kind selects how target is updated.
class AnimatorUpdateDispatcher(val kind: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val holder = target as AlphaHolder
                val interpolatedTime: Float = animation.getAnimatedValue() as Float
                // The Float is scaled to 0..255 for setAlpha, while the unscaled value is kept in
                // holder.alpha; for example, 0.5 becomes 127 after truncation.
                holder.view.setAlpha((255 * interpolatedTime).toInt())
                holder.alpha = interpolatedTime
            }

            1 -> {
                val state = target as ScaleAnimationState
                // The fraction is read from the state's own animator rather than from the callback
                // argument.
                state.holder.scale = state.interpolator.getInterpolation(
                    state.valueAnimator.getAnimatedFraction()
                )
            }

            2 -> {
                (target as OffersMapDialog).setListHeaderHeight(animation.getAnimatedValue() as Int)
            }

            3 -> {
                val state = target as FadeAnimationState
                val interpolatedTime = animation.getAnimatedValue() as Float
                state.view.setAlpha(interpolatedTime)
            }

            else -> {
                (target as ScaleContainer2).applyScaleAnimation(animation)
            }
        }
    }
}

package motion

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout listener that reports each completed transition by its id (the transition that
 * ran between the start and end sets last seen in onTransitionStarted).
 */
class MotionLayoutTransitionAdapter(
    private val onTransitionCompleted: (transitionId: Int, isForward: Boolean) -> Unit,
) : MotionLayout.TransitionListener {
    private var startId = 0
    private var endId = 0

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        this.startId = startId
        this.endId = endId
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        val transition = motionLayout.definedTransitions.firstOrNull {
            it.startConstraintSetId == startId && it.endConstraintSetId == endId
        } ?: return
        onTransitionCompleted(transition.id, currentId == endId)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
}

/*
 * Zooms and pans the container's first child by writing scale, pivot and translation straight onto
 * that child. Touch events go from onTouchEvent to a ScaleGestureDetector, which calls back into
 * onScaleBegin, onScale and onScaleEnd here, and to a GestureDetector built around a
 * ZoomGestureListener. The companion functions let outside code toggle zoom at a touch point and
 * drag the content. scaleFactor is the shared zoom level, and contentRect, recorded at layout, is
 * the on-screen frame the child's edges are held against. applyScale corrects edges on every scale
 * step, and snapToBounds animates them back once a finger lifts.
 */
package ru.teltaro.android.presentation.view.scalable_container

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import interpolation.ZoomInterpolator
import scaling.ScaleListener
import viewutil.UpdateProductCountFetchContinuation
import zoom.PivotUpdateListener
import zoom.ScaleAnimationAction
import zoom.ZoomGestureListener

class ScaleContainer2 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Set only in onLayout, so any scale or snap call before the first layout throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentRect: Rect

    /** Сохраняем позицию пальца по которому производится скролл **/
    private var lastTouch = PointF()

    /** Произошло ли перемещение (скролл) **/
    private var translated = false

    val scaleGestureDetector = ScaleGestureDetector(context, this)

    private val scrollGestureDetector = GestureDetector(context, getGestureDetectorListener())

    /** Активна ли анимация установки параметров. Пока флаг установлен, сброс масштаба не выполняется. */
    var animating: Boolean = false

    /** Фактор масштабирования изображения **/
    var scaleFactor: Float = DEFAULT_SCALE_FACTOR
        private set

    /**
     * Records the child's on-screen frame: left and top are clamped to 0, but right and bottom use
     * the raw location, e.g. location (-20, 100) with a 400x300 child gives Rect(0, 100, 380,
     * 400).
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val view = getTargetView()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val contentRectLeft = if (location[0] < 0) 0 else location[0]
        val contentRectTop = if (location[1] < 0) 0 else location[1]
        val contentRectRight = location[0] + view.measuredWidth
        val contentRectBottom = location[1] + view.measuredHeight
        contentRect = Rect(contentRectLeft, contentRectTop, contentRectRight, contentRectBottom)
    }

    /** Масштабирует вью согласно результату жеста скейла. **/
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // The detector reports the change since its previous event, so the total is a running
        // product, then clamped to 1..5; e.g. 4 × 1.5 = 6 becomes 5.
        scaleFactor *= detector.scaleFactor
        scaleFactor = scaleFactor.coerceIn(MIN_SCALE_FACTOR, MAX_SCALE_FACTOR)
        applyScale()
        return true
    }

    /** Рассчитывает pivot точку относительно позиции захвата и текущего масштаба.
     * Задает вью pivot точку, относительно которой оно будет расширяться.
     * Задает вью translationX и translationY, которые определят положение точки расширения после растяжения. **/
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Maps the finger focus back to an unscaled content point, c = (focus − t + p(s − 1)) / s,
        // assuming the child sits at the container's origin. Moving the pivot from p to c would
        // shift the image, so translation gets (c − p)(s − 1) added. Example: s = 2, p = 100, t =
        // 0, focus 300 gives c = 200 and t = 100, and the visible origin t + p(1 − s) stays −100.
        val targetView = getTargetView()
        val pivot = PointF(
            (detector.focusX - targetView.translationX + targetView.pivotX * (scaleFactor - 1)) / scaleFactor,
            (detector.focusY - targetView.translationY + targetView.pivotY * (scaleFactor - 1)) / scaleFactor
        )
        targetView.translationX -= (targetView.pivotX - pivot.x) * (scaleFactor - 1)
        targetView.translationY -= (targetView.pivotY - pivot.y) * (scaleFactor - 1)
        targetView.pivotX = pivot.x
        targetView.pivotY = pivot.y
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (isScaled()) {
                // While zoomed, the parent is barred from stealing any event, so panning is not
                // taken over by a scrolling ancestor.
                parent.requestDisallowInterceptTouchEvent(true)
                scaleGestureDetector.onTouchEvent(event)
                scrollGestureDetector.onTouchEvent(event)

                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        if (!translated && !isScaled()) return false
                        lastTouch = PointF()
                        translated = false
                        snapToBounds()
                    }
                    MotionEvent.ACTION_DOWN -> {
                        lastTouch = PointF(event.x, event.y)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // action is compared unmasked, so this branch matches only when the
                        // pointer at index 0 lifts; lastTouch then moves to the finger at index 1,
                        // so the next drag step does not jump.
                        if (event.actionIndex == 0) resetPointerPosition(event)
                    }
                }
            } else {
                when (event.action) {
                    // A second finger while unzoomed means a pinch may start, so the parent must
                    // stop intercepting; ACTION_POINTER_2_DOWN is the unmasked value for the
                    // pointer at index 1.
                    MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_2_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_DOWN -> {
                        if (event.pointerCount > 1) parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_POINTER_2_UP -> {
                        // If the pinch left the scale at 1, touches are handed back to the parent.
                        if (!isScaled()) parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                scaleGestureDetector.onTouchEvent(event)
                scrollGestureDetector.onTouchEvent(event)

                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // An unzoomed tap that never dragged reports the ACTION_UP as unhandled;
                        // otherwise drag state is cleared and the child is eased back inside
                        // contentRect.
                        if (!translated && !isScaled()) return false
                        lastTouch = PointF()
                        translated = false
                        snapToBounds()
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        if (event.actionIndex == 0) resetPointerPosition(event)
                    }
                }
            }
            // Every non-null event is claimed, so the container keeps receiving the rest of each
            // gesture after ACTION_DOWN.
            return true
        } ?: return false
    }

    /** Возвращает true если вью увеличено жестом (фактор масштабирования больше единицы). **/
    fun isScaled(): Boolean {
        // Exact comparison works because the scale is clamped to 1 and the reset animation ends on
        // 1.
        return scaleFactor != DEFAULT_SCALE_FACTOR
    }

    /** Сбрасывает масштаб и положение вью к изначальному состоянию.  **/
    fun resetScale(animated: Boolean) {
        // The whole reset is skipped while animating is set. The pivot goes to the centre of the
        // container, not of the child.
        if (!animating) {
            val basicPivot = PointF(this.measuredWidth / 2f, this.measuredHeight / 2f)
            setPivot(basicPivot.x, basicPivot.y, animated)
            if (animated) {
                val interpolator = ZoomInterpolator(1)
                val view = getTargetView()
                if (scaleFactor != DEFAULT_SCALE_FACTOR) {
                    // Each frame goes through applyScale, so edges are pulled back inside
                    // contentRect as the zoom shrinks over 150 ms.
                    ValueAnimator.ofFloat(scaleFactor, DEFAULT_SCALE_FACTOR).apply {
                        duration = 150
                        this.interpolator = interpolator
                        addUpdateListener {
                            scaleFactor = it.animatedValue as Float
                            applyScale()
                        }
                        start()
                    }
                }
            } else {
                val view = getTargetView()
                if (scaleFactor != DEFAULT_SCALE_FACTOR) {
                    scaleFactor = DEFAULT_SCALE_FACTOR
                    applyScale()
                }
            }
        }
    }

    /** Изменить положение pivot точки.
     * @param animated - произвести ли анимированное изменение pivot точки. */
    fun setPivot(basicPivotX: Float, basicPivotY: Float, animated: Boolean) {
        // Both pivot animators run together for 150 ms. No branch adjusts translation, so the
        // content moves on screen when the scale is not 1.
        if (animated) {
            val interpolator = ZoomInterpolator(1)
            val targetView = getTargetView()
            val animatorX = ValueAnimator.ofFloat(targetView.pivotX, basicPivotX).apply {
                duration = 150
                this.interpolator = interpolator
                addUpdateListener(PivotUpdateListener(targetView, 0))
            }
            val animatorY = ValueAnimator.ofFloat(targetView.pivotY, basicPivotY).apply {
                duration = 150
                this.interpolator = interpolator
                addUpdateListener(PivotUpdateListener(targetView, 1))
            }
            AnimatorSet().apply {
                playTogether(animatorX, animatorY)
                start()
            }
        } else {
            val targetView = getTargetView()
            targetView.pivotY = basicPivotY
            targetView.pivotX = basicPivotX
        }
    }

    /** Проверяет соотвествие контента контейнеру **/
    private fun snapToBounds() {
        val viewTranslation = getContentViewTranslation()
        // PointF compares by x and y, so no animation starts when the child already fits.
        val translationRequired = !(viewTranslation == PointF(0f, 0f))

        if (translationRequired) {
            val targetView = getTargetView()
            if (!targetView.isAttachedToWindow) targetView.animate().cancel()
            else targetView.addOnAttachStateChangeListener(UpdateProductCountFetchContinuation(targetView, 1))
            // translationXBy and translationYBy add the offset to whatever translation the child
            // has when the animation starts.
            targetView.animate()
                .translationXBy(viewTranslation.x)
                .translationYBy(viewTranslation.y)
                .setDuration(150)
                .withEndAction(ScaleAnimationAction(this, 0))
                .withStartAction(ScaleAnimationAction(this, 1)).start()
        }
    }

    /** Высчитывает вектор, на который пользователь растянул контент за пределы границ контейнера **/
    private fun getContentViewTranslation(): PointF {
        // The left edge is checked first. With contentRect 0..400, width 400 and scale 2: location
        // x = 50 gives −50, and x = −500 gives a right edge of 300, so +100. Otherwise 0. The
        // vertical axis works the same way.
        val view = getTargetView()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val translationX = when {
            location[0] > contentRect.left -> contentRect.left - location[0].toFloat()
            location[0] + view.width.toFloat() * view.scaleX < contentRect.right -> {
                (contentRect.right - (location[0] + view.width.toFloat() * view.scaleX))
            }
            else -> 0f
        }
        val translationY = when {
            location[1] > contentRect.top -> (contentRect.top - location[1]).toFloat()
            location[1] + view.height.toFloat() * view.scaleY < contentRect.bottom -> {
                (contentRect.bottom - (location[1] + view.height.toFloat() * view.scaleY))
            }
            else -> 0f
        }

        return PointF(translationX, translationY)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // A pinch that ends below 1.2, e.g. at 1.15, is treated as a wish to zoom out and resets
        // to 1 with animation.
        if (scaleFactor < MIN_SCALE_OFFSET) resetScale(true)
    }

    private fun dragContent(event: MotionEvent) {
        if (!isScaled()) return
        // With several fingers down, lastTouch is moved to the current point, so the delta is zero
        // and multi-finger moves do not pan. Only single-finger moves translate the child.
        if (event.pointerCount > 1) {
            lastTouch.x = event.x
            lastTouch.y = event.y
        }
        translated = true
        val targetView = getTargetView()
        // No bounds are applied while dragging; the overshoot is corrected by snapToBounds on
        // ACTION_UP.
        targetView.translationX += (event.x - lastTouch.x)
        targetView.translationY += (event.y - lastTouch.y)
        lastTouch.x = event.x
        lastTouch.y = event.y
    }

    /** Переносит сохранённую позицию пальца на второй указатель. **/
    private fun resetPointerPosition(event: MotionEvent) {
        // runCatching absorbs the exception getX(1) throws when no second pointer exists, leaving
        // lastTouch unchanged.
        runCatching {
            lastTouch.x = event.getX(1)
            lastTouch.y = event.getY(1)
        }
    }

    /** Производит запрос масштабирования вью. **/
    private fun applyScale() {
        val factor = scaleFactor
        val targetView = getTargetView()
        targetView.scaleX = factor
        targetView.scaleY = factor
        // Correcting translation right after each scale change stops a shrinking zoom from leaving
        // a gap inside contentRect.
        val viewTranslation = getContentViewTranslation()
        targetView.translationX += viewTranslation.x
        targetView.translationY += viewTranslation.y
    }

    /** Возвращает первое дочернее вью контейнера. */
    private fun getTargetView(): View {
        // getChildAt returns null without children, and the non-null return type then throws, so
        // the container must hold a child before any touch or scale call.
        return getChildAt(0)
    }

    private fun getGestureDetectorListener(): ZoomGestureListener {
        return ZoomGestureListener(this)
    }

    fun setOnScaleListener(listener: ScaleListener) {

    }

    companion object {
        /**
         * MIN_SCALE_FACTOR equals the default, so zoom never goes below 1 and isScaled means
         * zoomed in.
         */
        private const val DEFAULT_SCALE_FACTOR = 1f
        /** Минимальное значение увеличения контента **/
        private const val MIN_SCALE_FACTOR = DEFAULT_SCALE_FACTOR
        /** Максимальное значение увеличения контента **/
        private const val MAX_SCALE_FACTOR = 5f
        /** Масштаб изображения, после которого стоит считать, что пользователь хотел его уменьшить **/
        private const val MIN_SCALE_OFFSET = 1.2f

        const val DEFAULT_MODE = 0

        /** Активация зума при двойном тапе. **/
        fun onDoubleTapZoom(scaleContainer: ScaleContainer2, motionEvent: MotionEvent) {
            // A double tap toggles: a zoomed view is reset, otherwise the pivot moves to the tap
            // point and the scale animates to the maximum. At scale 1 the pivot is the tap
            // position minus the translation.
            if (scaleContainer.isScaled()) scaleContainer.resetScale(true)
            else {
                val targetView = scaleContainer.getTargetView()
                // With an unzoomed child s = 1, so the terms with (s − 1) vanish.
                val pivot = PointF(
                    (motionEvent.x - targetView.translationX + targetView.pivotX * (scaleContainer.scaleFactor - 1)) / scaleContainer.scaleFactor,
                    (motionEvent.y - targetView.translationY + targetView.pivotY * (scaleContainer.scaleFactor - 1)) / scaleContainer.scaleFactor
                )
                scaleContainer.setPivot(pivot.x, pivot.y, true)
                // Starts together with the pivot animation and zooms to the maximum of 5 over 150
                // ms. Unlike resetScale, the animating flag is not consulted here.
                ValueAnimator.ofFloat(scaleContainer.scaleFactor, MAX_SCALE_FACTOR).apply {
                    duration = 150
                    interpolator = ZoomInterpolator(1)
                    addUpdateListener {
                        scaleContainer.scaleFactor = it.animatedValue as Float
                        scaleContainer.applyScale()
                    }
                    start()
                }
            }
        }

        /** Скрол контента. **/
        fun dragContent(scaleContainer: ScaleContainer2, motionEvent: MotionEvent) = scaleContainer.dragContent(motionEvent)
    }


}

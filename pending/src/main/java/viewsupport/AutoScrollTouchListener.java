/*
 * Turns a touch held near a view's edges into scroll velocities for a list. Each down or move
 * event passes x and y through computeVelocity and stores the results on the shared ScrollState.
 * When no scroll is pending and canScrollInDirection finds room vertically, a TaskRunner is run at
 * once or posted after the tap timeout. Up and cancel events go to animateStep.
 */
package viewsupport;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

import listview.HostListView;
import app.task.TaskRunner;
import viewcompat.CheckPromocodeUpdateContinuation;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public TaskRunner scrollRunnable;
    public boolean scrollPending;
    public boolean enabled;
    public boolean animating;
    /**
     * Cleared on each down and set after the first task start in a gesture, so later starts in
     * that gesture run the task at once.
     */
    public boolean wasLongPress;
    public final ScrollState scroller;
    public final AccelerateInterpolator interpolator;
    /**
     * Per-axis tuning, index 0 for x and 1 for y. minVelocity sets the edge-zone width as a
     * fraction of the view size, and maxDistance caps that width. acceleration scales the host
     * size into a speed, and minSpeed and maxSpeed bound that speed.
     */
    public final float[] minVelocity;
    public final float[] maxDistance;
    public final float[] acceleration;
    public final float[] minSpeed;
    public final float[] maxSpeed;
    public final HostListView host;
    public final int edgeType;
    public final int tapTimeout;
    public boolean touchActive;
    public final HostListView listView;

    public static float clamp(float value, float minValue, float maxValue) {
        if (value > maxValue) {
            return maxValue;
        }
        if (value < minValue) {
            return minValue;
        }
        return value;
    }

    // How deep the position lies inside the edge zone of width maxDist, as a fraction.
    public final float computeEdgeOffset(float value, float maxDist) {
        if (maxDist != 0.0f) {
            int i = this.edgeType;
            // Types 0 and 1 measure depth from the near edge. Type 2 only reports positions past
            // the edge, as a positive fraction: value -50 with maxDist 200 gives 0.25.
            if (i != 0 && i != 1) {
                if (i == 2 && value < 0.0f) {
                    return value / (-maxDist);
                }
            } else if (value < maxDist) {
                if (value >= 0.0f) {
                    return 1.0f - (value / maxDist);
                }
                // A position before the edge counts as fully inside the zone only for type 1, and
                // only while a scroll is pending.
                if (this.scrollPending && this.edgeType == 1) {
                    return 1.0f;
                }
            }
        }
        return 0.0f;
    }

    /**
     * Gives a signed speed: negative near the start edge, positive near the end edge, 0 in
     * between. Example with the constructor values: width 1000 gives a zone of 200. x 50 gives
     * offsets 0.75 and 0, so the difference is -0.75, which the curve turns into -0.5625. Host
     * width 1000 × 0.001 gives 1, so minSpeed (0.63 at density 2) wins and -0.63 is returned.
     */
    public final float computeVelocity(float value, float fullSize, float maxSize, int axisIndex) {
        float clamp = clamp(fullSize * this.minVelocity[axisIndex], 0.0f, this.maxDistance[axisIndex]);
        float computeEdgeOffset = computeEdgeOffset(value, clamp);
        float computeEdgeOffset2 = computeEdgeOffset(fullSize - value, clamp) - computeEdgeOffset;
        float f;
        if (computeEdgeOffset2 < 0.0f) {
            f = -this.interpolator.getInterpolation(-computeEdgeOffset2);
            computeEdgeOffset2 = clamp(f, -1.0f, 1.0f);
        } else if (!(computeEdgeOffset2 > 0.0f)) {
            return 0.0f;
        } else {
            f = this.interpolator.getInterpolation(computeEdgeOffset2);
            computeEdgeOffset2 = clamp(f, -1.0f, 1.0f);
        }
        if (computeEdgeOffset2 == 0.0f) {
            return 0.0f;
        }
        float f2 = this.acceleration[axisIndex] * maxSize;
        float clamp2 = clamp(Math.abs(computeEdgeOffset2) * f2, this.minSpeed[axisIndex], this.maxSpeed[axisIndex]);
        if (computeEdgeOffset2 > 0.0f) {
            return clamp2;
        }
        return -clamp2;
    }

    /**
     * Once animating is set, this only clears scrollPending so that a later down or move can start
     * a new task. Otherwise it timestamps the ScrollState.
     */
    public final void animateStep() {
        if (this.animating) {
            this.scrollPending = false;
            return;
        }
        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollState scrollState = this.scroller;
        // Elapsed time since start, limited to maxElapsed and never negative.
        int elapsed = (int) (currentTimeMillis - scrollState.startTime);
        int max = 0;
        if (elapsed > scrollState.maxElapsed) {
            max = scrollState.maxElapsed;
        } else if (elapsed >= 0) {
            max = elapsed;
        }
        scrollState.elapsed = max;
        scrollState.scrollDelta = scrollState.velocityAt(currentTimeMillis);
        scrollState.lastUpdateTime = currentTimeMillis;
    }

    /**
     * Only velocityY matters. A zero velocityY gives 0/0 = NaN, which casts to 0 and returns
     * false, as does an empty list. Movement is refused when the first item sits at the top or the
     * last item fits within the height.
     */
    public final boolean canScrollInDirection() {
        Math.abs(this.scroller.velocityX);
        int currentStrafing2 = (int) (this.scroller.velocityY / Math.abs(this.scroller.velocityY));
        if (currentStrafing2 != 0) {
            HostListView listView = this.listView;
            int count = listView.getCount();
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (currentStrafing2 > 0) {
                    if (firstVisiblePosition + childCount >= count && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight()) {
                        return false;
                    }
                } else if (currentStrafing2 < 0 && firstVisiblePosition <= 0 && listView.getChildAt(0).getTop() >= 0) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        if (this.enabled) {
            int actionMasked = e.getActionMasked();
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        if (actionMasked != 3) {
                            return false;
                        }
                        animateStep();
                        return false;
                    }
                } else {
                    animateStep();
                    return false;
                }
            } else {
                this.touchActive = true;
                this.wasLongPress = false;
            }
            float x = e.getX();
            float width = (float) v.getWidth();
            View view = this.host;
            float computeVelocity = computeVelocity(x, width, (float) view.getWidth(), 0);
            float computeVelocity2 = computeVelocity(e.getY(), (float) v.getHeight(), (float) view.getHeight(), 1);
            this.scroller.velocityX = computeVelocity;
            this.scroller.velocityY = computeVelocity2;
            if (!this.scrollPending && canScrollInDirection()) {
                if (this.scrollRunnable == null) {
                    this.scrollRunnable = new TaskRunner(10, this);
                }
                this.scrollPending = true;
                this.animating = true;
                int i = this.tapTimeout;
                // With a non-positive tap timeout, the first start runs immediately instead of
                // being posted on the host's animation timeline.
                if (this.wasLongPress || i <= 0) {
                    this.scrollRunnable.run();
                } else {
                    TaskRunner taskRunner = this.scrollRunnable;
                    WeakHashMap weakHashMap = CheckPromocodeUpdateContinuation.tags;
                    view.postOnAnimationDelayed(taskRunner, (long) i);
                }
                this.wasLongPress = true;
            }
            return false;
        }
        return false;
    }

    /**
     * Tuning is fixed here: a zone of 20 percent per axis with no distance cap and acceleration
     * 0.001. Speeds lie between round(315×density)/1000 and round(1575×density)/1000, which is
     * 0.63 to 3.15 at density 2. Edge type is 1, and rampDuration and maxElapsed are 500. One view
     * serves as both host and list.
     */
    public AutoScrollTouchListener(HostListView hostView) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastUpdateTime = -1;
        scrollState.offset = 0;
        this.scroller = scrollState;
        this.interpolator = new AccelerateInterpolator();
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxDistance = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.minSpeed = new float[]{0.0f, 0.0f};
        this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.host = hostView;
        float f = Resources.getSystem().getDisplayMetrics().density;
        int i = (int) ((1575.0f * f) + 0.5f);
        float[] fArr = this.maxSpeed;
        float f2 = ((float) i) / 1000.0f;
        fArr[0] = f2;
        fArr[1] = f2;
        int i2 = (int) ((315.0f * f) + 0.5f);
        float[] fArr2 = this.minSpeed;
        float f3 = ((float) i2) / 1000.0f;
        fArr2[0] = f3;
        fArr2[1] = f3;
        this.edgeType = 1;
        this.maxDistance[0] = Float.MAX_VALUE;
        this.maxDistance[1] = Float.MAX_VALUE;
        this.minVelocity[0] = 0.2f;
        this.minVelocity[1] = 0.2f;
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.tapTimeout = TAP_TIMEOUT;
        ScrollState scrollState2 = this.scroller;
        scrollState2.rampDuration = 500;
        scrollState2.maxElapsed = 500;
        this.listView = hostView;
    }
}

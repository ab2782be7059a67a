/*
 * Interpolator that delegates to whichever model current points to. setup selects curve and
 * configures it, so setup must be called before getInterpolation or a().
 */
package motion;

public final class SplineInterpolator extends A.k {
    public w.i_2 easing;
    public w.l_2 curve;
    public w.k current;

    @Override
    public final float a() {
        return this.current.b();
    }

    public final void setup(float y, float fromY, float duration, float scaleDown, float scaleUp, float deceleration) {
        this.current = this.curve;
        this.curve.l = y;
        // The distance passed on is never negative and the direction goes into the sign of
        // duration; y 300 and fromY 100 give d(-duration, 200, ...).
        boolean above = y > fromY;
        this.curve.k = above;
        if (above) {
            this.curve.d(-duration, y - fromY, scaleDown, scaleUp, deceleration);
        } else {
            this.curve.d(duration, fromY - y, scaleDown, scaleUp, deceleration);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return this.current.getInterpolation(input);
    }
}

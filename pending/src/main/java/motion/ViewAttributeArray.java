/*
 * Writes each evaluated sample into values[0] before passing the array on for the view.
 */
package motion;

import android.view.View;

public final class ViewAttributeArray extends MotionCycle {
    public float[] values;

    @Override
    public final void applyTo(View view, float now) {
        this.values[0] = evaluate(now);
        n2.a_2.K(null, view, this.values);
    }
}

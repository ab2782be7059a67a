/*
 * Keyframe track whose samples are never applied to the view.
 */
package motion;

import android.view.View;

public final class NoOpKeyframes extends Keyframes {
    @Override
    public final void applyTo(View view, float now) {
    }
}

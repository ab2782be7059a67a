/*
 * Feeds the time-based wave value into a view's progress. A MotionLayout gets it through
 * setProgress, and other views through a public setProgress(float) found by reflection. The result
 * is the changed flag from evaluate. Once the lookup has failed, the method returns false and no
 * longer evaluates, so the phase stops advancing.
 */
package motion;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveWaveCycle extends CycleBase {
    public boolean reflectionFailed;

    @Override
    public final boolean applyWave(float now, long time, View view, w.e_2 scene) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(evaluate(now, time, view, scene));
            return this.changed;
        }
        if (this.reflectionFailed) {
            return false;
        }
        Method method = null;
        try {
            method = view.getClass().getMethod("setProgress", Float.TYPE);
        } catch (NoSuchMethodException e) {
            this.reflectionFailed = true;
        }
        if (method != null) {
            try {
                method.invoke(view, Float.valueOf(evaluate(now, time, view, scene)));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
        return this.changed;
    }
}

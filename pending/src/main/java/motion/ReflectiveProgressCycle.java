/*
 * Drives a view's progress from the evaluated value. A MotionLayout gets setProgress directly, and
 * any other view gets it through a public setProgress(float) found by reflection. Once that lookup
 * fails, every later call returns at once without evaluating. Errors thrown while invoking the
 * method are ignored.
 */
package motion;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProgressCycle extends MotionCycle {
    public boolean reflectionFailed;

    @Override
    public final void applyTo(View view, float progress) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(evaluate(progress));
            return;
        }
        if (this.reflectionFailed) {
            return;
        }
        Method method = null;
        try {
            method = view.getClass().getMethod("setProgress", Float.TYPE);
        } catch (NoSuchMethodException e) {
            this.reflectionFailed = true;
        }
        if (method != null) {
            try {
                method.invoke(view, Float.valueOf(evaluate(progress)));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }
}

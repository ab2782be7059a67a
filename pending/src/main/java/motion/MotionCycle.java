/*
 * Oscillating track that returns a value plus amplitude times a sine whose phase is an offset plus
 * the integral of a piecewise linear period profile. evaluate either samples a spline into wave.h
 * or, with no spline, copies the first entries of wave.f, wave.a and wave.c into it. Subclasses
 * apply the returned float in applyTo.
 */
package motion;

import U3.v_2;

import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class MotionCycle {

    public v_2 wave;

    public String name;

    public final ArrayList customValues = new ArrayList();

    public final float evaluate(float period) {
        v_2 wave = this.wave;
        Object obj = wave.g;
        if (obj != null) {
            com.bumptech.glide.c_2 spline = (com.bumptech.glide.c_2) obj;
            Object obj2 = wave.h;
            spline.k(period, (double[]) obj2);
        } else {
            ((double[]) wave.h)[0] = ((float[]) wave.f)[0];
            ((double[]) wave.h)[1] = ((float[]) wave.a)[0];
            ((double[]) wave.h)[2] = ((float[]) wave.c)[0];
        }
        double value = ((double[]) wave.h)[0];
        double offset = ((double[]) wave.h)[1];
        i1.l_2 curve = (i1.l_2) wave.b;
        double x = period;
        curve.getClass();
        // Progress is clamped to 0..1 before it is looked up among the positions of wave.b.
        double area = 0.0d;
        if (x < 0.0d) {
            x = 0.0d;
        } else if (x > 1.0d) {
            x = 1.0d;
        }
        int index = Arrays.binarySearch((double[]) curve.c, x);
        if (index > 0) {
            area = 1.0d;
        } else if (index != 0) {
            int insertion = -index;
            float[] periods = (float[]) curve.b;
            float periodAfter = periods[insertion - 1];
            float periodBefore = periods[insertion - 2];
            double[] positions = (double[]) curve.c;
            double positionAfter = positions[insertion - 1];
            double positionBefore = positions[insertion - 2];
            double slope = (periodAfter - periodBefore) / (positionAfter - positionBefore);
            area = (x * x - positionBefore * positionBefore) * slope / 2.0d
                    + ((x - positionBefore) * (periodBefore - slope * positionBefore) + ((double[]) curve.d)[insertion - 2]);
        }
        double waveShape = (offset + area) * 6.283185307179586d;
        return (float) ((Math.sin(waveShape) * ((double[]) wave.h)[2]) + value);
    }

    public abstract void applyTo(View view, float progress);

    @Override
    public final String toString() {
        String name = this.name;
        new DecimalFormat("##.##");
        Iterator it = this.customValues.iterator();
        if (it.hasNext()) {
            throw x.a_2.d(it);
        }
        return name;
    }
}

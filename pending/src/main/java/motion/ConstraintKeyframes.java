/*
 * Keyframe track whose keys carry multi-value attributes instead of single floats. buildCurve
 * turns each keyed entry into one row of a multi-dimensional curve. applyTo samples that curve at
 * a progress value and hands the samples, with the first keyed entry, to n2.a_2.K for the view.
 * buildCurve must run before applyTo, because it creates both the curve and the values2 buffer.
 */
package motion;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class ConstraintKeyframes extends Keyframes {
    public SparseArray keyedValues;
    public float[] values2;

    @Override
    public final void addPoint(int timePoint, float value) {
        throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }

    @Override
    public final void applyTo(View view, float now) {
        this.curve.l(now, this.values2);
        n2.a_2.K((B.a_2) this.keyedValues.valueAt(0), view, this.values2);
    }

    @Override
    public final void buildCurve(int visibilityPeriod) {
        SparseArray keyedValues = this.keyedValues;
        int keySize = keyedValues.size();
        // Reads entry 0, so at least one keyed value is needed; its c() sets the row width.
        int dimension = ((B.a_2) keyedValues.valueAt(0)).c();
        double[] times = new double[keySize];
        this.values2 = new float[dimension];
        double[][] points = (double[][]) Array.newInstance(Double.TYPE, keySize, dimension);
        for (int i = 0; i < keySize; i++) {
            int keyValue = keyedValues.keyAt(i);
            B.a_2 value = (B.a_2) keyedValues.valueAt(i);
            // Key 50 becomes curve time 0.5.
            times[i] = keyValue * 0.01d;
            value.b(this.values2);
            for (int j = 0; j < this.values2.length; j++) {
                points[i][j] = this.values2[j];
            }
        }
        this.curve = com.bumptech.glide.c_2.g(visibilityPeriod, times, points);
    }
}

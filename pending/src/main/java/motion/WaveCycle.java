/*
 * Multi-value wave track. buildCurve builds one curve row per keyed attribute, extended by two
 * extra numbers. applyWave samples that curve, advances a time-based phase and writes amplitude
 * times sine plus offset for every attribute to the view.
 */
package motion;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class WaveCycle extends CycleBase {
    public String name2;
    public SparseArray points;
    public SparseArray attributes;
    public float[] waveValues;
    public float[] outputValues;

    @Override
    public final boolean applyWave(float progress, long time, View view, w.e_2 scene) {
        this.curve.l(progress, this.waveValues);
        // The last two sampled values are the phase rate and the offset; the entries before them
        // are per-attribute amplitudes.
        float offsetTime = this.waveValues[this.waveValues.length - 2];
        float offset = this.waveValues[this.waveValues.length - 1];
        long elapsed = time - this.lastTime;
        if (Float.isNaN(this.phase)) {
            // The phase is seeded from scene under name2, but here it is not written back into the
            // scene's table.
            this.phase = scene.c(view, this.name2);
            if (Float.isNaN(this.phase)) {
                this.phase = 0.0f;
            }
        }
        this.phase = (float) ((((elapsed * 1.0E-9d) * offsetTime) + this.phase) % 1.0d);
        this.lastTime = time;
        float phase = this.phase;
        float waveValue = (float) Math.sin(phase * 6.2831855f);
        this.changed = false;
        for (int i = 0; i < this.outputValues.length; i++) {
            boolean changed = this.changed;
            // Example: amplitude 0.5, offset 1 and sine 1 give output 1.5. changed becomes true
            // when any amplitude is nonzero, and below also whenever the rate is nonzero.
            this.changed = changed | this.waveValues[i] != 0.0d;
            this.outputValues[i] = (this.waveValues[i] * waveValue) + offset;
        }
        n2.a_2.K((B.a_2) this.points.valueAt(0), view, this.outputValues);
        if (offsetTime != 0.0f) {
            this.changed = true;
        }
        return this.changed;
    }

    @Override
    public final void buildCurve(int visibilityPeriod) {
        SparseArray spline = this.points;
        int keySize = spline.size();
        int dimension = ((B.a_2) spline.valueAt(0)).c();
        double[] times = new double[keySize];
        this.waveValues = new float[dimension + 2];
        this.outputValues = new float[dimension];
        double[][] values2 = (double[][]) Array.newInstance(Double.TYPE, keySize, dimension + 2);
        for (int i = 0; i < keySize; i++) {
            int keyValue = spline.keyAt(i);
            B.a_2 value = (B.a_2) spline.valueAt(i);
            // attributes must line up with points by index and hold at least two numbers per
            // entry, which overwrite the last two columns of the row.
            float[] extras = (float[]) this.attributes.valueAt(i);
            times[i] = keyValue * 0.01d;
            value.b(this.waveValues);
            for (int j = 0; j < this.waveValues.length; j++) {
                values2[i][j] = this.waveValues[j];
            }
            values2[i][dimension] = extras[0];
            values2[i][dimension + 1] = extras[1];
        }
        this.curve = com.bumptech.glide.c_2.g(visibilityPeriod, times, values2);
    }
}

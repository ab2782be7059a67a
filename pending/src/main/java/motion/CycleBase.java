/*
 * Base for time-driven oscillators. evaluate samples the curve into three values, advances a phase
 * by the elapsed nanoseconds times the sampled rate, stores that phase in prevState's per-view
 * table and returns amplitude times the sine of the phase plus offset. The phase is seeded from
 * prevState on first use, and subclasses call evaluate from applyWave and report changed.
 */
package motion;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CycleBase {
    public com.bumptech.glide.c_2 curve;
    public long lastTime;
    public String name;
    public boolean changed = false;
    public float[] values = new float[3];
    /**
     * NaN means the phase has not yet been seeded from the stored state.
     */
    public float phase = Float.NaN;

    public CycleBase() {
        float[][] cache = (float[][]) Array.newInstance(Float.TYPE, 10, 3);
    }

    public final float evaluate(float time, long now, View target, w.e_2 prevState) {
        this.curve.l(time, this.values);
        float period = this.values[1];
        // A zero rate returns the sampled offset alone and leaves phase and lastTime untouched.
        if (period == 0.0f) {
            this.changed = false;
            return this.values[2];
        }
        if (Float.isNaN(this.phase)) {
            this.phase = prevState.c(target, this.name);
            if (Float.isNaN(this.phase)) {
                this.phase = 0.0f;
            }
        }
        // Example: rate 2, 0.25 s elapsed and phase 0.6 give 0.5 + 0.6 = 1.1, which wraps to 0.1.
        this.phase = (float) ((((now - this.lastTime) * 1.0E-9d) * period + this.phase) % 1.0d);
        String type = this.name;
        // Phases are stored per view, then per name, as one-element float arrays, and missing
        // tables and arrays are created on the way.
        HashMap keyCache = (HashMap) prevState.b;
        if (!keyCache.containsKey(target)) {
            HashMap empty = new HashMap();
            empty.put(type, new float[]{this.phase});
            keyCache.put(target, empty);
        } else {
            HashMap viewTable = (HashMap) keyCache.get(target);
            if (viewTable == null) {
                viewTable = new HashMap();
            }
            if (!viewTable.containsKey(type)) {
                viewTable.put(type, new float[]{this.phase});
                keyCache.put(target, viewTable);
            } else {
                float[] data = (float[]) viewTable.get(type);
                if (data == null) {
                    data = new float[0];
                }
                if (data.length <= 0) {
                    data = Arrays.copyOf(data, 1);
                }
                data[0] = this.phase;
                viewTable.put(type, data);
            }
        }
        this.lastTime = now;
        float value = this.values[0];
        float waveValue = (float) Math.sin(this.phase * 6.2831855f) * value + this.values[2];
        // The zero-rate case has already returned, so here changed always ends true.
        this.changed = (value == 0.0f && period == 0.0f) ? false : true;
        return waveValue;
    }

    public abstract boolean applyWave(float progress, long time, View view, w.e_2 spline);

    public void buildCurve(int visibilityPeriod) {
        System.err.println("Error no points added to " + this.name);
    }

    @Override
    public final String toString() {
        String type = this.name;
        new DecimalFormat("##.##");
        return type;
    }
}

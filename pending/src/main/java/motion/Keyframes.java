/*
 * Single-value keyframe track. Points are appended as integer times with float values, and
 * buildCurve sorts them by time, drops repeated times and builds a curve with times scaled by
 * 0.01. evaluate samples that curve, and subclasses decide in applyTo what to do with a sample.
 * Points added after buildCurve only count after the next buildCurve call.
 */
package motion;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class Keyframes {
    public com.bumptech.glide.c_2 curve;
    public int count;
    public String name;
    public int[] times = new int[10];
    public float[] values = new float[10];

    public final float evaluate(float period) {
        return (float) this.curve.j(period);
    }

    /**
     * Both arrays double together when full, so the 11th point grows them from 10 to 20 slots and
     * each pair stays at one index.
     */
    public void addPoint(int timePoint, float value) {
        int[] iArr = this.times;
        if (iArr.length < this.count + 1) {
            this.times = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.values;
            this.values = Arrays.copyOf(fArr, fArr.length * 2);
        }
        this.times[this.count] = timePoint;
        this.values[this.count] = value;
        this.count++;
    }

    public abstract void applyTo(View view, float progress);

    public void buildCurve(int visibilityPeriod) {
        int pointCount = this.count;
        // With no points the method returns early and curve keeps its previous value.
        if (pointCount == 0) {
            return;
        }
        // Iterative quicksort of the points by time, keeping values paired with their times.
        int[] times = this.times;
        float[] values = this.values;
        // Pairs of bounds sit with high at the lower slot and low just above it. A pair spanning
        // fewer than two elements is popped.
        int[] stack = new int[times.length + 10];
        stack[0] = pointCount - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int lowSlot = top - 1;
            int low = stack[lowSlot];
            int highSlot = top - 2;
            int high = stack[highSlot];
            if (low < high) {
                // Lomuto partition around the last element: times not above the pivot move to the
                // front, then the pivot is swapped into place at store.
                int pivot = times[high];
                int store = low;
                for (int j = low; j < high; j++) {
                    int time = times[j];
                    if (time <= pivot) {
                        int swapTime = times[store];
                        times[store] = time;
                        times[j] = swapTime;
                        float swapValue = values[store];
                        values[store] = values[j];
                        values[j] = swapValue;
                        store++;
                    }
                }
                int swapTime = times[store];
                times[store] = times[high];
                times[high] = swapTime;
                float swapValue = values[store];
                values[store] = values[high];
                values[high] = swapValue;
                // The current pair becomes the left part and the right part is pushed on top, so
                // the right part is sorted first.
                stack[highSlot] = store - 1;
                stack[lowSlot] = low;
                stack[top] = high;
                stack[top + 1] = store + 1;
                top += 2;
                continue;
            }
            top = highSlot;
        }
        // Equal times are now adjacent, so counting changes between neighbours gives the distinct
        // count; for example 0, 50, 50, 100 gives 3.
        int distinctCount = 1;
        for (int i = 1; i < this.count; i++) {
            if (this.times[i - 1] != this.times[i]) {
                distinctCount++;
            }
        }
        double[] curveTimes = new double[distinctCount];
        double[][] curveValues = (double[][]) Array.newInstance(Double.TYPE, distinctCount, 1);
        int index = 0;
        for (int i = 0; i < this.count; i++) {
            // Only the first point of each run of equal times is kept. The sort is not stable, so
            // which of the equal values survives need not follow insertion order.
            if (i <= 0 || this.times[i] != this.times[i - 1]) {
                curveTimes[index] = this.times[i] * 0.01d;
                curveValues[index][0] = this.values[i];
                index++;
            }
        }
        this.curve = com.bumptech.glide.c_2.g(visibilityPeriod, curveTimes, curveValues);
    }

    @Override
    public final String toString() {
        String name = this.name;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            // For name alpha and point 50 with value 0.5 this appends alpha[50 , 0.5] with a
            // trailing space.
            String str = name + "[" + this.times[i] + " , " + decimalFormat.format(this.values[i]) + "] ";
            name = str;
        }
        return name;
    }
}

/*
 * Gives the same result for every t: the position overrides copy values into out (j returns only
 * its first entry), the slope override writes zeros for each entry, and n reports value, a field
 * separate from values; out must hold at least values.length entries.
 */
package maps.curve;

public final class ConstantCurve extends com.bumptech.glide.c_2 {
    public double value;
    public double[] values;


    @Override
    public final double j(double t) {
        return this.values[0];
    }

    @Override
    public final void k(double t, double[] out) {
        double[] values = this.values;
        System.arraycopy(values, 0, out, 0, values.length);
    }

    @Override
    public final void l(double t, float[] out) {
        int i = 0;
        while (true) {
            double[] values = this.values;
            if (i < values.length) {
                out[i] = (float) values[i];
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void m(double t, double[] out) {
        for (int i = 0; i < this.values.length; i++) {
            out[i] = 0.0d;
        }
    }

    @Override
    public final double[] n() {
        return new double[]{this.value};
    }

}

// Stand-in for the thumb of io.apptik.widget.MultiSlider (the range slider library is not served by any
// registry): the members the price filter row calls, under the names its callers use.
package P4;

import io.apptik.widget.MultiSlider;

public final class c_2 {
    /** Lowest and highest value this thumb may take. */
    public int a;
    public int b;
    public int value;
    final MultiSlider slider;
    final int index;

    public c_2(MultiSlider slider, int index) {
        this.slider = slider;
        this.index = index;
    }

    /** Sets the highest value. */
    public void a(int max) {
        b = max;
        c(value);
    }

    /** Sets the lowest value. */
    public void b(int min) {
        a = min;
        c(value);
    }

    /** Sets the value, kept within this thumb's limits; the slider's value listener hears of a change. */
    public void c(int newValue) {
        int clamped = Math.max(a, Math.min(b, newValue));
        if (clamped == value) return;
        value = clamped;
        slider.thumbMoved(this);
    }
}

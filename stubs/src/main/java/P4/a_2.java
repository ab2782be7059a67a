// Stand-in for io.apptik.widget.MultiSlider's value listener (the slider library is not served by any registry).
package P4;

import io.apptik.widget.MultiSlider;

public interface a_2 {
    void onValueChanged(MultiSlider slider, c_2 thumb, int thumbIndex, int value);
}

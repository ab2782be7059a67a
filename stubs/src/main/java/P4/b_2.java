// Stand-in for io.apptik.widget.MultiSlider's tracking listener (the slider library is not served by any
// registry): f when a drag ends, r when it starts, under the names the callers implement.
package P4;

import io.apptik.widget.MultiSlider;

public interface b_2 {
    void f(MultiSlider slider, c_2 thumb);

    void r(MultiSlider slider, c_2 thumb);
}

package app.filter;

import ru.teltaro.android.domen.model.filter.MultiItem;

/**
 * Event carrying one option and the checked value it was set to.
 */
public final class OptionToggled extends com.bumptech.glide.c_2 {
    public final MultiItem item;
    public final boolean checked;

    public OptionToggled(MultiItem item, boolean checked) {
        v5.h_2.f(item, "item");

        this.item = item;
        this.checked = checked;
    }
}

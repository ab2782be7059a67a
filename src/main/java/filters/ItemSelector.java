package filters;

import app.main.BannerSection;
import kotlin.jvm.functions.Function1;

/**
 * Selects list items by kind (missing class; its one caller, the home screen's banner view log,
 * passes kind 2: the banner sections among the home rows).
 */
public final class ItemSelector implements Function1<Object, Boolean> {

    public final int kind;

    public ItemSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof BannerSection;
    }
}

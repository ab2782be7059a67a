package app.lazy;

import app.adapter.BindingRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.teltaro.android.databinding.ItemFilterMultiOptionsBinding;

/**
 * A one-row-type adapter's setup (the `simpleAdapter { }` block): kind 3 registers the filter sheet's option
 * rows (ItemFilterMultiOptionsBinding) for every item, set up by config.
 */
public final class LazyHandlerWrapper implements Function1 {
    public final int kind;
    public final Function1 config;

    public LazyHandlerWrapper(int kind, Function1 config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke(Object registry) {
        ((BindingRegistry) registry).addBinding(ItemFilterMultiOptionsBinding.class, item -> true, config);
        return Unit.INSTANCE;
    }
}

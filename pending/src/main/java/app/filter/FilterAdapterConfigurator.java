package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter.BindingRegistry;
import app.map.PromocodeStateUpdater;

import ru.teltaro.android.databinding.ItemFilterMultiBinding;
import ru.teltaro.android.databinding.ItemFilterToggleBinding;
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

/**
 * Registers the three filter row types with the adapter: price range, multi-select and toggle.
 * Each binding class is paired with the check that decides which items it renders.
 */
public final class FilterAdapterConfigurator implements Function1 {
    public final FilterItemChangeHandler priceHandler;
    public final ProductFilterDialog dialog;
    public final MultiFilterOptionHandler multiHandler;
    public final FilterItemChangeHandler toggleHandler;

    public FilterAdapterConfigurator(
            final FilterItemChangeHandler priceHandler,
            final ProductFilterDialog dialog,
            final MultiFilterOptionHandler multiHandler,
            final FilterItemChangeHandler toggleHandler) {
        this.priceHandler = priceHandler;
        this.dialog = dialog;
        this.multiHandler = multiHandler;
        this.toggleHandler = toggleHandler;
    }

    @Override
    public Object invoke(Object o) {
        final BindingRegistry adapter = (BindingRegistry) o;
        {
            final Class<ItemPriceSeekbarBinding> binding = ItemPriceSeekbarBinding.class;
            final FilterItemChangeHandler handler = this.priceHandler;
            // Index 0 selects the price-row setup in AdapterBindingConfigurator.
            final AdapterBindingConfigurator configurator = new AdapterBindingConfigurator(handler, 0);
            adapter.addBinding(binding, FilterTypeCheck.rangeCheck, configurator);
        }
        {
            final Class<ItemFilterMultiBinding> binding = ItemFilterMultiBinding.class;
            final PromocodeStateUpdater updater = new PromocodeStateUpdater(
                    dialog,
                    this.multiHandler,
                    toggleHandler,
                    1);
            adapter.addBinding(binding, FilterTypeCheck.multiCheck, updater);
        }
        {
            final Class<ItemFilterToggleBinding> binding = ItemFilterToggleBinding.class;
            final FilterItemChangeHandler handler = this.priceHandler;
            // Index 1 falls to the default branch of AdapterBindingConfigurator, which is the
            // toggle-row setup.
            final AdapterBindingConfigurator configurator = new AdapterBindingConfigurator(handler, 1);
            adapter.addBinding(binding, FilterTypeCheck.boolCheck, configurator);
        }
        // Registration is the only effect. Unit is returned to satisfy Function1.
        return Unit.INSTANCE;
    }
}

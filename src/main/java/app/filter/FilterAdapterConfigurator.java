/*
 * Registers the three row types of the filter list on an adapter registry: the price range row,
 * the multi-choice row and the boolean toggle row. Each registration pairs a binding class with a
 * FilterTypeCheck predicate and a function that fills that row's BindingBuilder. The price and
 * toggle rows are set up by AdapterBindingConfigurator. The multi row is set up inline so that its
 * bind action can reach the dialog and multiHandler, and its row tap can reach toggleHandler.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter.BindingRegistry;
import app.adapter.BindingBuilder;
import app.adapter.ItemBindingAction;
import android.view.View;

import ru.teltaro.android.databinding.ItemFilterMultiBinding;
import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.databinding.ItemFilterToggleBinding;
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

public final class FilterAdapterConfigurator implements Function1 {
    /**
     * Passed to both the price row and the toggle row configurators.
     */
    public final FilterItemChangeHandler priceHandler;
    public final ProductFilterDialog dialog;
    public final MultiFilterOptionHandler multiHandler;
    /**
     * Called with the row's FilterItem.Multi when a multi row is tapped; FilterDialogLazyProvider
     * passes a kind 1 handler here, which builds and shows that filter's option list.
     */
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
            final AdapterBindingConfigurator configurator = new AdapterBindingConfigurator(handler, 0);
            adapter.addBinding(binding, FilterTypeCheck.rangeCheck, configurator);
        }
        {
            final Class<ItemFilterMultiBinding> binding = ItemFilterMultiBinding.class;
            // The multi row: its chips, and a tap on the row opens its options (the first commit's
            // PromocodeStateUpdater kind 1, ViewHandler kind 4 and ClickDispatcher kind 14).
            final Function1 updater = builder -> {
                BindingBuilder bindingBuilder = (BindingBuilder) builder;
                bindingBuilder.itemCallback = new FilterDiffCallback(3);
                bindingBuilder.bindingAction = new ItemBindingAction(new FilterBinder(dialog, 1, multiHandler));
                bindingBuilder.onCreate = row -> {
                    View root = ((ItemFilterMultiBinding) row).getRoot();
                    // The item is read from the root's tag at tap time rather than captured when
                    // the row is created, so the tap uses whatever item the row is bound to now.
                    bindingBuilder.bindClick(root, view -> toggleHandler.invoke((FilterItem.Multi) root.getTag(2131362204)));
                    return Unit.INSTANCE;
                };
                return Unit.INSTANCE;
            };
            adapter.addBinding(binding, FilterTypeCheck.multiCheck, updater);
        }
        {
            final Class<ItemFilterToggleBinding> binding = ItemFilterToggleBinding.class;
            final FilterItemChangeHandler handler = this.priceHandler;
            // This row also gets priceHandler, so toggle changes reach the view model through the
            // same FilterClicked event as price changes.
            final AdapterBindingConfigurator configurator = new AdapterBindingConfigurator(handler, 1);
            adapter.addBinding(binding, FilterTypeCheck.boolCheck, configurator);
        }
        return Unit.INSTANCE;
    }
}

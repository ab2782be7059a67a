/*
 * Fills one row type's BindingBuilder for the filter list adapter with a diff callback, a bind
 * action and an onCreate hook, picking the set by index. Index 0 is used for the price row;
 * FilterAdapterConfigurator uses 1 for the toggle row. Both sets pass the same handler on to
 * FilterListenersBinder.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter.BindingBuilder;
import app.adapter.ItemBindingAction;

public final class AdapterBindingConfigurator implements Function1 {

    public final int index;
    public final FilterItemChangeHandler handler;

    public AdapterBindingConfigurator(FilterItemChangeHandler handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object o) {
        switch(index){
            case 0: {
                final BindingBuilder priceConfigurator = (BindingBuilder) o;
                priceConfigurator.itemCallback = new FilterDiffCallback(2);
                priceConfigurator.bindingAction = new ItemBindingAction(new ItemBinder(1));
                priceConfigurator.onCreate = new FilterListenersBinder(priceConfigurator, this.handler, 1);
                return Unit.INSTANCE;
            }
            // Reached for every index other than 0, so any unknown index also gets the toggle row
            // set.
            default: {
                final BindingBuilder promocodeConfigurator = (BindingBuilder) o;
                {
                    promocodeConfigurator.itemCallback = new FilterDiffCallback(4);
                    promocodeConfigurator.bindingAction = new ItemBindingAction(new ItemBinder(2));
                    promocodeConfigurator.onCreate = new FilterListenersBinder(promocodeConfigurator, this.handler, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

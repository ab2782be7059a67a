/*
 * Builds the filter dialog's lazily created objects, chosen by kind: two chip drawable variants, a
 * performance tracer tied to the dialog's lifecycle scope, the option list adapter for a multi
 * filter, and the main filter list adapter. Each invoke builds a new object.
 */
package app.filter;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.content.ConfidentialityHandler;
import app.lazy.LazyHandlerWrapper;

import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

/**
 * Создание необходимых объектов в ленивом режиме
 * @param dialog - используемый диалог
 * @param kind - идентификатор для различения требуемого объекта
 */
public final class FilterDialogLazyProvider implements Function0 {
    public final ProductFilterDialog dialog;
    public final int kind;

    public FilterDialogLazyProvider(final ProductFilterDialog dialog, final int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 differ only in the flag passed to createChipDrawable.
                return this.dialog.createChipDrawable(false);
            case 1:
                return this.dialog.createChipDrawable(true);
            case 2:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this.dialog), "ProductFilterDialog");
            case 3: {
                // адаптер списка опций мульти-фильтра
                MultiFilterOptionHandler optionHandler = new MultiFilterOptionHandler(this.dialog, 1);
                // The option list adapter is built around a kind 1 option handler, which reports a
                // toggled option and rewrites the pending option list.
                ConfidentialityHandler handler = new ConfidentialityHandler(6, optionHandler);
                return com.bumptech.glide.c_2.buildAdapter(new LazyHandlerWrapper(3, handler));
            }
            default: {
                // адаптер списка фильтров
                FilterItemChangeHandler priceHandler = new FilterItemChangeHandler(this.dialog, 0);
                FilterItemChangeHandler toggleHandler = new FilterItemChangeHandler(this.dialog, 1);
                MultiFilterOptionHandler multiHandler = new MultiFilterOptionHandler(this.dialog, 0);
                return com.bumptech.glide.c_2.buildAdapter(new FilterAdapterConfigurator(priceHandler, this.dialog, multiHandler, toggleHandler));
            }
        }
    }
}

/*
 * Click listener for two filter dialog buttons, chosen by kind. Kind 0 applies the filters and
 * refreshes the list. Any other kind sends the view model a holder that carries a kind 2 change
 * handler.
 */
package app.filter;

import android.view.View;

import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

/**
 * Общий OnClickListener для кнопок диалога фильтров.
 */
public final class FilterDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductFilterDialog dialog;

    public FilterDismissClickListener(final ProductFilterDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {

            case 0: {
                this.dialog.getViewModel().onEvent(ApplyFilters.INSTANCE);
                this.dialog.refreshFilters();
                return;
            }

            default: {
                // The kind 2 handler expects a Boolean: true applies the filters and refreshes,
                // false dismisses the dialog.
                Object holder = new FilterHandlerHolder(new FilterItemChangeHandler(this.dialog,2));
                this.dialog.getViewModel().onEvent(holder);
                return;
            }
        }
    }
}

package app.filter;

import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.DialogProductFiltersBinding;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

/**
 * Общий OnClickListener для кнопок apply и reset.
 * @param kind - идентификатор для определения типа view, для которой установлен данный лиснер.
 */
public final class ApplyOrResetClickListener implements View.OnClickListener {
    /**
     * kind is set by constructor argument order. (dialog, binding) gives 1, the clear-selection
     * button; (binding, dialog) gives 0, the title button. Swapping the arguments swaps the
     * behaviour.
     */
    public final int kind;
    public final ProductFilterDialog dialog;
    public final DialogProductFiltersBinding binding;

    public ApplyOrResetClickListener(final ProductFilterDialog dialog, final DialogProductFiltersBinding binding) {
        kind = 1;
        this.dialog = dialog;
        this.binding = binding;
    }

    public ApplyOrResetClickListener(final DialogProductFiltersBinding binding, final ProductFilterDialog dialog) {
        kind = 0;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {

            case 0: {
                // The title text decides the mode. If it reads the filters title (the list, no filter opened), the
                // selection is applied; otherwise filters are reset and refreshed.
                if (Intrinsics.areEqual(this.binding.titleTextView.getText(), this.dialog.getString(R.string.filter_title))) {
                    // The analytics event and the callback fire only when the selection differs
                    // from the filters already selected. An unchanged selection skips both.
                    if (!(Intrinsics.areEqual(this.dialog.selectedFilters, this.dialog.selectedOptions))) {
                        AnalyticsTracker.trackSimpleEvent((AnalyticsTracker) ((Lazy) this.dialog.sharedViewModel).getValue(), "filters_requested");
                        Function1 function1 = this.dialog.filterCallbacks;
                        if (function1 != null) {
                            function1.invoke(this.dialog.selectedOptions);
                        }
                    }
                    //происходит в обоих случаях
                    this.dialog.dismiss();
                    return;
                }
                this.dialog.getViewModel().onEvent(ResetFilters.INSTANCE);
                this.dialog.refreshFilters();
                return;
            }

            default: {
                this.dialog.getViewModel().onEvent(ClearSelection.INSTANCE);
                View resetTextView = this.binding.resetTextView;
                // 4 is View.INVISIBLE, so the reset text keeps its space in the layout.
                resetTextView.setVisibility(4);
                return;
            }
        }
    }
}

/*
 * Callbacks the view model hands to its PaginationState. Each writes one field of the current
 * ArticlesUiState back into the state flow through copy$default with a bit mask, retrying until
 * the flow accepts the new value.
 */
package app.articles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.Unit;


// Updates the error (kinds 0 and 2) or the loading flag (kind 1) of the ui state.
public final class ArticlesViewModelHandler implements Function1 {
    public final int kind;
    public final ArticlesViewModel viewModel;

    public ArticlesViewModelHandler(ArticlesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ArticlesUiState orig;
        Object upd;
        switch (this.kind) {
        case 0: {
            Intrinsics.checkNotNullParameter((String) obj, "it");
            MutableStateFlow ss = this.viewModel.uiState;
            // compareAndSet fails if another update changed the state since getValue, so the loop
            // rereads and recomputes instead of overwriting that change.
            while (true) {
                Object value = ss.getValue();
                orig = (ArticlesUiState) value;
                // Mask 15 keeps articles, categories and both flags, and replaces only the error
                // with the message, so the loading flag stays as it was.
                upd = ArticlesUiState.copy$default(orig, null, null, false, false, (String) obj, 15);
                if (ss.compareAndSet(value, upd)) {
                    break;
                }
            }
            return Unit.INSTANCE;
        }
        case 1: {
            // Unboxing a null value throws NullPointerException here.
            boolean loading = (boolean) ((Boolean) obj);
            MutableStateFlow ss = this.viewModel.uiState;
            while (true) {
                Object value = ss.getValue();
                orig = (ArticlesUiState) value;
                // Mask 23 (0x1 + 0x2 + 0x4 + 0x10) keeps every field but isLoading. Passing true,
                // for example, shows loading with lists and error untouched.
                upd = ArticlesUiState.copy$default(orig, null, null, false, loading, null, 23);
                if (ss.compareAndSet(value, upd)) {
                    break;
                }
            }
            return Unit.INSTANCE;
        }
        default: {
            // Same update as kind 0: the message replaces the error and all other fields stay.
            Intrinsics.checkNotNullParameter((String) obj, "it");
            MutableStateFlow ss = this.viewModel.uiState;
            while (true) {
                Object value = ss.getValue();
                orig = (ArticlesUiState) value;
                upd = ArticlesUiState.copy$default(orig, null, null, false, false, (String) obj, 15);
                if (ss.compareAndSet(value, upd)) {
                    break;
                }
            }
            return Unit.INSTANCE;
        }
        }
    }
}

/*
 * Runs a bottom-sheet search. Text typed into the query field goes to a view model built with
 * `searchParams`, and each state it emits is drawn back into the field, the results list, a
 * progress bar and an empty label. `searchParams` must be assigned before the view is created;
 * while it is null, `onViewCreated` dismisses the sheet and `onStart` and `bindViews` do no
 * wiring. Typing, the Done key and tapping a result each send a transition event. A state marked
 * finished closes the sheet. `handleState` rewrites the field only when the trimmed texts differ,
 * so the user's own input comes back without moving the cursor.
 */
package ru.teltaro.android.presentation.dialog.search;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;


import kotlin.text.StringsKt;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import navigation.NavigationHelper;

import app.util.container.ImageLoader;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.analytics.PerformanceTracer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import androidx.lifecycle.LifecycleOwnerKt;
import app.orders.adapter.ItemDiffCallback;
import app.orders.adapter.SearchResult;
import app.orders.adapter.SearchResultViewHolder;
import app.placesearch.EmptyTransition;
import app.placesearch.ItemTransition;
import ru.teltaro.android.databinding.ItemSearchResultBinding;
import app.placesearch.ListItem;
import app.placesearch.SearchEmptyItem;
import app.placesearch.SearchUiState;
import app.placesearch.SearchViewModel;
import app.placesearch.TextTransition;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.TracedViewModel;
import app.offers2.ViewBindingFactory;

import com.google.android.material.textfield.TextInputEditText;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;







import ru.teltaro.android.databinding.DialogSearchBinding;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;

public final class SearchDialog extends BaseBottomSheetDialog<DialogSearchBinding, SearchUiState, NavigationHelper, SearchViewModel> {

    /**
     * Property metadata passed to the binding delegate in `getBinding`; its single entry describes
     * the binding getter.
     */
    public static final KProperty[] bindingProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SearchDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogSearchBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    /** The container builds the view model with this dialog's search params; it lives in the dialog's store. */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // `searchParams` is read only when the lazy is first resolved, so it must be set
            // before the first `getViewModel` or `handleEvent` call. The NONE mode does no
            // locking, so that first access must stay on one thread.
            return (T) KoinJavaComponent.get(SearchViewModel.class, null, () -> ParametersHolderKt.parametersOf(searchParams));
        }
    }).get(SearchViewModel.class));
    /**
     * Assigned by the caller before the sheet is shown. Null makes `onViewCreated` dismiss the
     * sheet and `onStart` and `bindViews` skip their setup.
     */
    public ListItem searchParams;

    /**
     * Built on first use from the constructor's lambda. Its rows inflate
     * `ItemSearchResultBinding`, and a tap sends the tapped item along with the field's current
     * text.
     */
    public final Lazy adapterLazy;
    /**
     * Tracer tied to the dialog's lifecycle scope and returned by `getPresenter`.
     */
    public final Lazy resultsAdapterLazy = LazyKt.lazy(() -> new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this), "SearchDialog"));
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory(1, 4));
    /**
     * Constant returned by `shouldHandleBack`.
     */
    public final boolean isFullHeight = true;
    /**
     * Kept so `onStart` can detach the previous watcher. Without that, each restart would stack
     * another watcher and every keystroke would be sent once per watcher.
     */
    private TextWatcher queryWatcher;

    @Override
    public final void onStart() {
        super.onStart();
        // Without params there is nothing to feed the view model; `onViewCreated` has already
        // dismissed the sheet in this case.
        if (this.searchParams == null) {
            return;
        }
        TextView queryEditText = this.getBinding().queryEditText;
        Intrinsics.checkNotNullExpressionValue(queryEditText, "queryEditText");
        if (this.queryWatcher != null) {
            queryEditText.removeTextChangedListener(this.queryWatcher);
        }
        this.queryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // Fires for every change, including programmatic `setText` calls, and always sends the
            // whole current text rather than the changed range.
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                ((SearchViewModel) ((Lazy) viewModelLazy).getValue()).handleEvent(new TextTransition(String.valueOf(text)));
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        };
        queryEditText.addTextChangedListener(this.queryWatcher);
        this.getBinding().queryEditText.setOnEditorActionListener((textView, actionId, event) -> {
            // Only Done is consumed and turned into `EmptyTransition`; returning false for other
            // actions leaves them to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((SearchViewModel) ((Lazy) viewModelLazy).getValue()).handleEvent(EmptyTransition.INSTANCE);
                return true;
            }
            return false;
        });
        TextInputEditText queryEditText1 = this.getBinding().queryEditText;
        Intrinsics.checkNotNullExpressionValue(queryEditText1, "queryEditText");
        // The keyboard is opened again on each start; `onDismiss` hides it.
        ImageLoader.showKeyboard(queryEditText1);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // `super.onViewCreated` runs only when params exist. `dismissAllowingStateLoss` lets the
        // sheet close even after its state has been saved.
        if (this.searchParams == null) {
            // Nothing to search for: close the sheet
            Dialog dialog = getDialog();
            boolean isFullHeight = false;
            if (dialog instanceof BottomSheetDialog) {
                BottomSheetDialog sheetDialogHolder = (BottomSheetDialog) dialog;
                isFullHeight = sheetDialogHolder.getBehavior().isFitToContents();
            }
            dismissAllowingStateLoss();
        } else {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public final Object handleState(BaseState state, Continuation continuation) {
        SearchUiState uiState = (SearchUiState) state;
        DialogSearchBinding binding = this.getBinding();
        // Both sides are trimmed before comparing. Field "cafe " against state "cafe" counts as
        // equal, so the text and cursor stay as typed. State "bar" replaces the text and puts the
        // cursor at 3.
        String currentQuery = StringsKt.trim((CharSequence) String.valueOf(binding.queryEditText.getText())).toString();
        String query = uiState.query;
        boolean isLoading = uiState.isLoading;
        if (!Intrinsics.areEqual(currentQuery, StringsKt.trim((CharSequence) query).toString())) {
            binding.queryEditText.setText(query);
            binding.queryEditText.setSelection(query.length());
        }
        ((BindingListAdapter) this.adapterLazy.getValue()).submitList(uiState.results);
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // 0 and 8 are `View.VISIBLE` and `View.GONE`. The progress bar and the results view are
        // always in opposite states.
        progressBar.setVisibility(isLoading ? 0 : 8);
        View resultsView = binding.resultsView;
        Intrinsics.checkNotNullExpressionValue(resultsView, "resultsView");
        resultsView.setVisibility(!isLoading ? 0 : 8);
        View emptyView = binding.emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
        // Driven only by `noFound`, separately from loading, so the empty label can show alongside
        // the results view.
        emptyView.setVisibility(uiState.noFound ? 0 : 8);
        // A finished state closes the sheet, which in turn runs `onDismiss` and hides the
        // keyboard.
        if (uiState.finished) {
            this.dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer)this.resultsAdapterLazy.getValue();
    }

    @Override
    public final TracedViewModel getViewModel() {
        return (SearchViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void bindViews(View view, Object o) {
        DialogSearchBinding binding = (DialogSearchBinding) o;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Prefills the field with the params title, cursor at its end, and uses the params' title
        // resource as the hint.
        ListItem params = this.searchParams;
        if (params != null) {
            String title = params.title;
            TextInputEditText queryEditText = binding.queryEditText;
            queryEditText.setText(title);
            queryEditText.setSelection(title.length());
            queryEditText.setHint(getString(params.getTitleResId()));
            binding.resultsView.setAdapter((BindingListAdapter) this.adapterLazy.getValue());
            // The empty-label text is chosen by whether the params are a `SearchEmptyItem`.
            binding.emptyView.setText(getString(params instanceof SearchEmptyItem ? 2131952269 : 2131952277));
            // A non-empty title starts a search straight away; an empty one waits for typing.
            if (title.length() > 0) {
                ((SearchViewModel) ((Lazy) this.viewModelLazy).getValue()).handleEvent(new TextTransition(title));
            }
        }
    }

    @Override
    public final boolean shouldHandleBack() {
        return this.isFullHeight;
    }

    @Override
    public final Object createInitialState() {
        return getBinding();
    }

    public final DialogSearchBinding getBinding() {
        // The delegate resolves the binding from this fragment's view using the single stored
        // property.
        return (DialogSearchBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs after the base dismissal, closing the keyboard that `onStart` opened.
        this.hideKeyboard();
    }

    public SearchDialog() {
        // Passes the sheet's layout resource to the base dialog.
        super(2131558467);
        this.adapterLazy = LazyKt.lazy(() -> new BindingListAdapter(
                (inflater, parent) -> ItemSearchResultBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, false),
                binding -> new SearchResultViewHolder((ItemSearchResultBinding) binding),
                ItemDiffCallback.SEARCH_RESULT,
                (item, position) -> {
                    // Reads the field at tap time, so the event carries the text on screen rather
                    // than the last state's query.
                    String query = String.valueOf(getBinding().queryEditText.getText());
                    ((SearchViewModel) ((Lazy) viewModelLazy).getValue()).handleEvent(new ItemTransition(query, (SearchResult) item));
                    return Unit.INSTANCE;
                }));
    }
}

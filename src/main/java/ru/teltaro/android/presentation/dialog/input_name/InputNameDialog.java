/*
 * Lets the user type a new name in a bottom sheet and save it through InputNameViewModel.
 * bindViews limits input with FileNameInputFilter and keeps the save button disabled until the
 * text passes a pattern check. On click, it starts ProfileNameUpdater in the view model's async
 * scope with the field's current text. handleState waits for a state whose isSaved flag is set and
 * then dismisses the sheet; other states change nothing. shouldHandleBack returns false here,
 * unlike the other full-height sheets.
 */
package ru.teltaro.android.presentation.dialog.input_name;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;
import app.core.FileNameInputFilter;
import app.factory.BindingFactory2;
import app.presentation.flow.BaseState;
import app.presentation.flow.TracedViewModel;
import app.profile2.InputNameUiState;
import app.profile2.InputNameViewModel;
import android.text.Editable;
import android.text.TextWatcher;
import java.util.regex.Pattern;
import app.profile2.ProfileNameUpdaterKt;
import app.sequences.BoundReporterFunction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.DialogInputNameBinding;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;

public final class InputNameDialog extends BaseBottomSheetDialog<DialogInputNameBinding, InputNameUiState, Object, InputNameViewModel> {
    public final Object viewModel;
    public final kotlin.Lazy presenter = LazyKt.lazy(new BoundReporterFunction(19, this));
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 28));

    /**
     * Single property reference used as the binding delegate's key; only index 0 exists.
     */
    public static final KProperty[] bindingProperties;

    static { 
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(InputNameDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogInputNameBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public InputNameDialog() {
        super(R.layout.dialog_input_name);
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // With LazyThreadSafetyMode.NONE there is no locking, so the view model must first be
        // requested from a single thread. Koin builds it with an empty saved state and this
        // fragment as owner.
        this.viewModel = LazyKt.lazy(lazyThreadSafetyMode, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(InputNameViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
    }

    @Override
    public final Object handleState(BaseState inputNameUiState, Continuation $completion) {
        // Close the dialog once the name has been saved
        if (((InputNameUiState) inputNameUiState).isSaved) {
            dismiss();
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object createInitialState() {
        KProperty bindingProperty = bindingProperties[0];
        return (DialogInputNameBinding) this.bindingDelegate.getValue(this, bindingProperty);
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenter.getValue();
    }

    @Override
    public final TracedViewModel getViewModel() {
        return (InputNameViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void bindViews(View view, Object obj) {
        DialogInputNameBinding dialogInputNameBinding = (DialogInputNameBinding) obj;
        Intrinsics.checkNotNullParameter(dialogInputNameBinding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        FileNameInputFilter instance = FileNameInputFilter.INSTANCE;
        // setFilters replaces the view's whole filter array, so only this filter applies to typed
        // or pasted text from here on.
        dialogInputNameBinding.nameEditText.setFilters((InputFilter[]) new FileNameInputFilter[]{instance});
        TextView textView = dialogInputNameBinding.nameEditText;
        Intrinsics.checkNotNullExpressionValue(textView, "nameEditText");
        TextWatcher inputTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // A name of letters, spaces and hyphens enables saving; blank text keeps it disabled.
            @Override public void afterTextChanged(Editable editable) {
                // The pattern is compiled on every edit, and matches() requires the whole text to
                // fit the character class. For example, "Ann-Marie" passes, while "Ann 2" fails on
                // the digit and disables the button. The isBlank check rejects text made only of
                // spaces, which the class alone would accept.
                ImageLoader.setEnabled(dialogInputNameBinding.saveButton, editable != null && !kotlin.text.StringsKt.isBlank(editable) && Pattern.compile("[\u0410-\u044fA-Za-z -]+").matcher(editable).matches());
            }
        };
        textView.addTextChangedListener(inputTextWatcher);
        MaterialButton materialButton = dialogInputNameBinding.saveButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "saveButton");
        // The button starts disabled because the watcher fires only on later edits, not for the
        // text the field already holds.
        ImageLoader.setEnabled(materialButton, false);
        dialogInputNameBinding.saveButton.setOnClickListener(v -> {
            InputNameViewModel vm = (InputNameViewModel) getViewModel();
            // The text is read at click time. While the button is enabled, the watcher has already
            // checked this text against the pattern.
            String newName = String.valueOf(dialogInputNameBinding.nameEditText.getText());
            // The dialog does not wait here; it learns of the save only through handleState, which
            // dismisses once a state reports isSaved.
            TracedViewModel.async(vm, vm, (scope, cont) -> ProfileNameUpdaterKt.ProfileNameUpdater(vm, newName, (Continuation) cont));
        });
    }

    @Override
    public final boolean shouldHandleBack() {
        return false;
    }
}

package ru.teltaro.android.presentation.dialog.input_name;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;
import app.core.FileNameInputFilter;
import app.factory.BindingFactory2;
import app.factory.SwitchFactory;
import app.factory.ViewModelInitializer;
import app.presentation.flow.BaseState;
import app.presentation.flow.TracedViewModel;
import app.fonts.FontCompatBase;
import app.profile2.InputNameUiState;
import app.profile2.InputNameViewModel;
import app.listeners.InputTextWatcher;
import analytics.MiscHelper;
import app.profile.MultiActionClickListener;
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

/**
 * Bottom sheet for entering a name. The save button starts disabled, and handleState calls U()
 * once the view model reports isSaved.
 */
public final class InputNameDialog extends BaseBottomSheetDialog<DialogInputNameBinding, InputNameUiState, Object, InputNameViewModel> {
    public final Object viewModel;
    public final kotlin.Lazy presenter = FontCompatBase.createLazy(new BoundReporterFunction(19, this));
    public final ViewBindingProperty bindingDelegate = p2.e_2.y(this, new BindingFactory2(1, 28));

    public static final MiscHelper dialogFactory;
    public static final KProperty[] bindingProperties;

    static { 
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(InputNameDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogInputNameBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
        dialogFactory = new MiscHelper(28);
    }

    public InputNameDialog() {
        super(R.layout.dialog_input_name);
        final SwitchFactory schemaProducer = new SwitchFactory(29, this);
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // NONE skips synchronization, so the view model must be first read from a single thread.
        this.viewModel = FontCompatBase.createStrategy(lazyThreadSafetyMode, new ViewModelInitializer(this, 23, schemaProducer));
    }

    @Override
    public final Object handleState(BaseState inputNameUiState, Continuation $completion) {
        // Close the dialog once the name has been saved
        if (((InputNameUiState) inputNameUiState).isSaved) {
            U();
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object createInitialState() {
        KProperty bindingProperty = bindingProperties[0];
        return (DialogInputNameBinding) this.bindingDelegate.a(this, bindingProperty);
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
        // setFilters replaces every filter already on the field. A length limit declared in the
        // layout, which TextView applies as an InputFilter, would no longer apply.
        FileNameInputFilter instance = FileNameInputFilter.INSTANCE;
        dialogInputNameBinding.nameEditText.setFilters((InputFilter[]) new FileNameInputFilter[]{instance});
        TextView textView = dialogInputNameBinding.nameEditText;
        Intrinsics.checkNotNullExpressionValue(textView, "nameEditText");
        // The watcher is added after the filter, so the text it sees has already passed through
        // FileNameInputFilter.
        InputTextWatcher inputTextWatcher = new InputTextWatcher(1, dialogInputNameBinding);
        textView.addTextChangedListener(inputTextWatcher);
        MaterialButton materialButton = dialogInputNameBinding.saveButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "saveButton");
        // Save is disabled on every bind. This method never enables it, so it stays disabled until
        // other code turns it on.
        ImageLoader.setEnabled(materialButton, false);
        // The listener gets both the dialog and the binding. The entered name is read from the
        // binding at click time.
        dialogInputNameBinding.saveButton.setOnClickListener(new MultiActionClickListener(this, 10, dialogInputNameBinding));
    }

    @Override
    public final boolean shouldHandleBack() {
        // Always false, unlike the full-height dialogs in this package, which return true.
        return false;
    }
}

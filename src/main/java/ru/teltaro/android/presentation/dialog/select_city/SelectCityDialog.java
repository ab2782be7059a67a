/*
 * Runs a bottom sheet for choosing a city. `handleState` writes each state's location into the
 * city label and switches between the detect-city view and a progress bar. The last non-null
 * location is kept in `selectedCity`, and `cityName` seeds the label when views are bound. Clicks
 * on the label and the detect, confirm and next-time views go to `CityClickListener` instances
 * built with different integer arguments. A permission launcher registered at construction calls
 * `CityClickListener.locate` with this dialog.
 */
package ru.teltaro.android.presentation.dialog.select_city;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import org.koin.java.KoinJavaComponent;


import navigation.NavigationHelper;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.analytics.PerformanceTracer;
import location.CityClickListener;
import app.location.LocationState;
import app.location.LocationViewModel;
import app.presentation.flow.BaseState;
import app.presentation.flow.TracedViewModel;
import app.offers2.ViewBindingFactory;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;





import androidx.activity.result.ActivityResultLauncher;




import ru.teltaro.android.databinding.DialogSelectCityBinding;
import ru.teltaro.android.domen.model.ItemLocation;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;

public final class SelectCityDialog extends BaseBottomSheetDialog<DialogSelectCityBinding, LocationState, NavigationHelper, LocationViewModel> {

    /**
     * Tracer tied to the dialog's lifecycle scope and returned by `getPresenter`.
     */
    public final Lazy adapterLazy = LazyKt.lazy(() -> new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this), "SelectCityDialog"));
    /** The container builds the view model; it lives in this dialog's store. */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Built without parameters, so every instance gets the container's default setup.
            return (T) KoinJavaComponent.get(LocationViewModel.class);
        }
    }).get(LocationViewModel.class));
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory(1, 6));
    public static final KProperty[] bindingProperties;
    /**
     * Label text written in `bindViews`; empty unless the caller sets it first.
     */
    public String cityName = "";
    /**
     * Holds the last non-null location seen; a later state without a location keeps the previous
     * value.
     */
    public ItemLocation selectedCity;
    /**
     * Created during field initialisation, before any view exists. A granted location permission
     * starts the lookup of the user's city.
     */
    public final ActivityResultLauncher<String> locationPickerLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(), granted -> {
            // Updates are requested only for a granted permission.
            if (granted) {
                CityClickListener.locate(this);
            }
        }
    );

    static {
        // Property metadata used by `getBinding` to resolve the binding through the delegate.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SelectCityDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogSelectCityBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    @Override
    public final Object handleState(BaseState state, Continuation continuation) {
        LocationState locationState = (LocationState) state;
        ItemLocation location = locationState.location;
        boolean isLoading = locationState.isLoading;
        // A null location, as in a loading-only state, leaves both the label and `selectedCity`
        // unchanged.
        if (location != null) {
            this.getBinding().cityNameView.setText(location.getLocation());
            this.selectedCity = location;
        }
        View determineCityView = this.getBinding().determineCityView;
        Intrinsics.checkNotNullExpressionValue(determineCityView, "determineCityView");
        // The detect view is hidden while loading and the progress bar shown; the two always take
        // opposite states.
        determineCityView.setVisibility(!isLoading ? 0 : 8);
        View progressBar = this.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(isLoading ? 0 : 8);
        return Unit.INSTANCE;
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.adapterLazy.getValue();
    }

    @Override
    public final TracedViewModel getViewModel() {
        return (LocationViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void bindViews(View view, Object o) {
        DialogSelectCityBinding binding = (DialogSelectCityBinding) o;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Window window = null;
        // `getDialog` can be null, so the window lookup is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // No window before the dialog exists; then the mode is skipped. Adjust-resize
        // shrinks the window so the buttons stay above the keyboard.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        binding.cityNameView.setText(this.cityName);
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up, the label gaining focus runs a fresh listener with argument 0, the
            // same kind the label's click uses. Losing focus does nothing.
            binding.cityNameView.setOnFocusChangeListener((focused, hasFocus) -> {
                if (hasFocus) {
                    new CityClickListener(this, 0).onClick(focused);
                }
            });
        }

        // Each view gets its own listener instance; the integer argument is what tells the four
        // apart.
        binding.cityNameView.setOnClickListener(new CityClickListener(this, 0));
        binding.determineCityView.setOnClickListener(new CityClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new CityClickListener(this, 2));
        binding.nextTimeButton.setOnClickListener(new CityClickListener(this, 3));
    }

    @Override
    public final boolean shouldHandleBack() {
        // Always false, so back presses are left to the base dialog's default path.
        return false;
    }

    @Override
    public final Object createInitialState() {
        // Returns the resolved binding as the initial state object.
        return getBinding();
    }

    public final DialogSelectCityBinding getBinding() {
        return (DialogSelectCityBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public SelectCityDialog() {
        // Passes the sheet's layout resource to the base dialog.
        super(2131558469);
    }
}

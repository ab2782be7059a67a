package ru.teltaro.android.presentation.dialog.select_city;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import app.factory.ViewModelInitializer;

import properties.KProperty;

import utils.MacUtils;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.analytics.PerformanceTracer;
import app.fonts.FontCompatBase;
import location.AdapterInitializer;
import location.CityClickListener;
import app.location.LocationState;
import app.location.LocationViewModel;
import app.media.MultiServiceAdapter;
import app.offers2.ViewBindingFactory;
import app.presentation.flow.BaseState;
import app.presentation.flow.TracedViewModel;
import app.profile.MultiCallback;
import app.referral.LazyProvider;

import delegates.ViewBindingProperty;


import contracts.ResultContract;


import results.ActivityResultLauncher;

import focus.FocusListener;

import viewbinding.ViewBindingKt;


import ru.teltaro.android.databinding.DialogSelectCityBinding;
import ru.teltaro.android.domen.model.ItemLocation;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;

/**
 * Bottom-sheet dialog for choosing a city: shows the current location, can determine it, and has
 * confirm and postpone buttons.
 */
public final class SelectCityDialog extends BaseBottomSheetDialog<DialogSelectCityBinding, LocationState, MacUtils, LocationViewModel> {

    public final Lazy adapterLazy = FontCompatBase.createLazy(new AdapterInitializer(this, 0));

    public final Object viewModelLazy = FontCompatBase.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this,
        28, new LazyProvider(6, this)));
    public final ViewBindingProperty bindingDelegate = ViewBindingKt.viewBinding(this, new ViewBindingFactory(1, 6));
    public static final KProperty[] bindingProperties;
    public String cityName = "";
    public ItemLocation selectedCity;
    /**
     * Created during field initialisation, before any view exists. Results are delivered to the
     * MultiCallback bound to this dialog.
     */
    public final ActivityResultLauncher locationPickerLauncher = this.N(
        new ResultContract(1), new MultiCallback(25, this)
    );

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SelectCityDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogSelectCityBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public static final MultiServiceAdapter Companion = new MultiServiceAdapter(1);

    @Override
    public final Object handleState(BaseState state, Continuation continuation) {
        LocationState locationState = (LocationState) state;
        ItemLocation location = locationState.location;
        boolean isLoading = locationState.isLoading;
        // A null location leaves both the shown text and selectedCity unchanged, so selectedCity
        // only ever holds the last non-null location.
        if (location != null) {
            this.getBinding().cityNameView.setText(location.getLocation());
            this.selectedCity = location;
        }
        View determineCityView = this.getBinding().determineCityView;
        Intrinsics.checkNotNullExpressionValue(determineCityView, "determineCityView");
        // The determine button is hidden while loading and the progress bar shows in its place, so
        // only one of the two is visible.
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
        Dialog dialog = this.y0;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // No window before the dialog exists; then the mode is skipped. 32 is adjust-resize, which
        // shrinks the window so the buttons stay above the keyboard.
        if (window != null) {
            window.setSoftInputMode(32);
        }

        binding.cityNameView.setText(this.cityName);
        // The focus listener is added only on API 28 and above. Older versions react to clicks
        // alone.
        if (Build.VERSION.SDK_INT >= 28) {
            binding.cityNameView.setOnFocusChangeListener(new FocusListener(2, this));
        }

        // The index selects the action, so each of the four views gets a distinct handler.
        binding.cityNameView.setOnClickListener(new CityClickListener(this, 0));
        binding.determineCityView.setOnClickListener(new CityClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new CityClickListener(this, 2));
        binding.nextTimeButton.setOnClickListener(new CityClickListener(this, 3));
    }

    @Override
    public final boolean shouldHandleBack() {
        // Unlike the search dialog, this one never handles back itself.
        return false;
    }

    @Override
    public final DialogSelectCityBinding getBinding() {
        return (DialogSelectCityBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public SelectCityDialog() {
        super(2131558469);
    }
}

package ru.teltaro.android.presentation.dialog.filter;

import app.factory.ViewModelInitializer;

import app.analytics.PerformanceTracer;

import common.FilterDecoration;

import app.core.DebouncedTextWatcher;

import app.dispatch.ActionRunnable;

import app.fonts.FontCompatBase;

import app.filter.ApplyOrResetClickListener;
import app.filter.DialogShowListener;
import app.filter.FilterDialogDependencyResolver;
import app.filter.FilterDialogLazyProvider;
import app.filter.FilterDismissClickListener;
import app.filter.FilterItemChangeHandler;
import app.filter.FilterLifecycleCollector;
import app.filter.FilterStateHolder;
import app.filter.FilterTypeCheck;
import app.filter.FilterViewModel;
import app.filter.PositionLockingLayoutManager;

import app.profile.MultiCallback;

import tags.MapDialogTags;

import utils.ViewUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import F5.D_2;

import O2.l_2;

import S.H_2;
import S.Q_2;

import h5.j;

import i.i_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ru.teltaro.android.databinding.DialogProductFiltersBinding;
import ru.teltaro.android.domen.model.filter.FilterAlias;
import ru.teltaro.android.presentation.root.RootActivity;

/**
 * Product filter dialog. It has a filters list, a multi-option list and a debounced search field.
 * When hosted by RootActivity, it passes a callback along with the root layout in onViewCreated
 * and passes null in B().
 */
public final class ProductFilterDialog extends l_2 {
    public final j filterEventsProvider = FontCompatBase.createLazy(new FilterDialogLazyProvider(this, 2));
    /**
     * Backed by $$delegatedProperties[0]. getBinding2 reads the binding through this delegate.
     */
    public final c1.e_2 bindingDelegate = p2.e_2.y(this, new FilterTypeCheck(1, 4));
    public final Object viewModelProvider;
    public final Object sharedViewModel;
    public List filterItems;
    public Map selectedFilters;
    public Object selectedOptions;
    public final List aliasOrder;
    public Object pendingFilters;
    public final DebouncedTextWatcher searchWatcher;
    public final j multiOptionsAdapter;
    public final j filtersAdapter;
    public final j filtersDecoration;
    public final j multiOptionsDecoration;
    public int selectedCount;
    public int minSelectedCount;
    public int maxSelectedCount;
    public FilterDecoration filterDecoration;
    public u5.l_2 filterCallbacks;
    public static final KProperty[] $$delegatedProperties;
    public static final MapDialogTags bindingFactory;

    static {
        // Property reference for "binding". Its index 0 in $$delegatedProperties is the one
        // getBinding2 uses.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(ProductFilterDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogProductFiltersBinding;", 0);
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
        bindingFactory = new MapDialogTags(24);
    }

    public ProductFilterDialog() {
        super(2131558465);
        FilterDialogDependencyResolver dependencyResolver = new FilterDialogDependencyResolver(this, 1);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from one
        // thread. sharedViewModel below uses SYNCHRONIZED.
        this.viewModelProvider = FontCompatBase.createLazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 20, dependencyResolver));
        this.sharedViewModel = FontCompatBase.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new FilterDialogDependencyResolver(this, 0));
        this.filterItems = EmptyList.INSTANCE;
        this.selectedFilters = EmptyMap.INSTANCE;
        // Starts as the same map instance as selectedFilters, not a copy.
        this.selectedOptions = this.selectedFilters;
        this.aliasOrder = i5.j.V(new FilterAlias[]{FilterAlias.VENDOR, FilterAlias.COUNTRY, FilterAlias.ACTIVE_INGREDIENT});
        this.pendingFilters = EmptyList.INSTANCE;
        // 800L is the debounce value for the search watcher. The watcher is attached only between
        // onResume and onPause.
        this.searchWatcher = new DebouncedTextWatcher(800L, new FilterItemChangeHandler(this, 3));
        this.multiOptionsAdapter = FontCompatBase.createLazy(new FilterDialogLazyProvider(this, 3));
        this.filtersAdapter = FontCompatBase.createLazy(new FilterDialogLazyProvider(this, 4));
        this.filtersDecoration = FontCompatBase.createLazy(new FilterDialogLazyProvider(this, 0));
        this.multiOptionsDecoration = FontCompatBase.createLazy(new FilterDialogLazyProvider(this, 1));
    }

    @Override
    public final void B() {
        i_2 activity = O();
        RootActivity rootActivity = null;
        if (activity instanceof RootActivity) {
            rootActivity = (RootActivity) activity;
        }
        // Only done when hosted by RootActivity. This mirrors onViewCreated but passes null where
        // that call passes the callback.
        if (rootActivity != null) {
            CoordinatorLayout layout = rootActivity.getRootLayout();
            // Touches the static map so its class is initialized first.
            WeakHashMap viewMap = Q_2.a;
            H_2.k(layout, null);
        }
        // The trace started in onAttach is finished here, after super.B().
        super.B();
        ((PerformanceTracer) this.filterEventsProvider.getValue()).finishTrace();
    }

    @Override
    public final void onPause() {
        // Paired with onResume. Without the removal, each resume would add the same watcher again
        // and text changes would fire it several times.
        super.onPause();
        getBinding2().findEditText.removeTextChangedListener(this.searchWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding2().findEditText.addTextChangedListener(this.searchWatcher);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The starting items and selections go to the view model before the adapters and listeners
        // are set up. Both are empty unless assigned before the view is created.
        getViewModel().handleAction(new FilterStateHolder(this.filterItems, this.selectedFilters));
        DialogProductFiltersBinding binding2 = getBinding2();
        // Each list gets its decoration before its adapter. Every lazy value is created on first
        // use here.
        binding2.filtersRecyclerView.addItemDecoration((W2.a_2) this.filtersDecoration.getValue());
        binding2.filtersRecyclerView.setAdapter((H1.k) this.filtersAdapter.getValue());
        binding2.multiOptionsRecyclerView.addItemDecoration((W2.a_2) this.multiOptionsDecoration.getValue());
        binding2.multiOptionsRecyclerView.setAdapter((H1.k) this.multiOptionsAdapter.getValue());
        binding2.applyButton.setOnClickListener(new ApplyOrResetClickListener(binding2, this));
        binding2.backImageView.setOnClickListener(new FilterDismissClickListener(this, 0));
        binding2.resetTextView.setOnClickListener(new ApplyOrResetClickListener(this, binding2));
        binding2.closeView.setOnClickListener(new FilterDismissClickListener(this, 1));
        // This scope belongs to the view lifecycle owner and is cancelled when the view is
        // destroyed, so the collector does not outlive the view.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        D_2.p(lifecycleScope, null, new FilterLifecycleCollector(this, null), 3);
        i_2 activity = O();
        RootActivity rootActivity = null;
        if (activity instanceof RootActivity) {
            rootActivity = (RootActivity) activity;
        }
        if (rootActivity != null) {
            CoordinatorLayout layout = rootActivity.getRootLayout();
            MultiCallback insetsCallback = new MultiCallback(21, this);
            // Touches the static map so its class is initialized first.
            WeakHashMap viewMap = Q_2.a;
            H_2.k(layout, insetsCallback);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnShowListener(new DialogShowListener(0, this));
        ((O2.k) onCreateDialog).h().w(new O2.i_2(1, this));
        return onCreateDialog;
    }

    public final void refreshFilters() {
        H1.k adapter = (H1.k) this.multiOptionsAdapter.getValue();
        ActionRunnable actionRunnable = new ActionRunnable(17, this);
        // The adapter always gets a fresh ArrayList copied from an empty list, plus an
        // ActionRunnable built with index 17 and this dialog.
        adapter.d.b(new ArrayList<>(i5.k.X(EmptyList.INSTANCE)), actionRunnable);
    }

    public final DialogProductFiltersBinding getBinding2() {
        KProperty kProperty = $$delegatedProperties[0];
        return (DialogProductFiltersBinding) this.bindingDelegate.a(this, kProperty);
    }

    /**
     * Both icon sides come from toPx(24), so the icon is square. highlighted is always false here,
     * whatever selected is.
     */
    public final PositionLockingLayoutManager createChipDrawable(boolean selected) {
        Context requireContext = requireContext();
        PositionLockingLayoutManager positionLockingLayoutManager = new PositionLockingLayoutManager(requireContext, selected);
        Integer num = 24;
        positionLockingLayoutManager.iconWidth = ViewUtils.toPx(num);
        positionLockingLayoutManager.iconHeight = ViewUtils.toPx(num);
        positionLockingLayoutManager.tintColor = requireContext().getColor(2131099693);
        (positionLockingLayoutManager.icon = positionLockingLayoutManager.icon).setTint(positionLockingLayoutManager.tintColor);
        positionLockingLayoutManager.highlighted = false;
        return positionLockingLayoutManager;
    }

    public final FilterViewModel getViewModel() {
        // viewModelProvider is declared as Object, so this cast relies on the field holding the
        // lazy created in the constructor.
        return (FilterViewModel) ((h5.d_2) this.viewModelProvider).getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ((PerformanceTracer) this.filterEventsProvider.getValue()).traceRequest(O());
    }
}

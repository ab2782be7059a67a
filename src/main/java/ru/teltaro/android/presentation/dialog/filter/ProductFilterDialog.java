/*
 * Runs the product filter bottom sheet. It seeds a FilterViewModel with the items and selections
 * held in its fields, shows two RecyclerViews, and wires the apply, reset, back and close
 * controls. View-scoped work starts in onViewCreated: a coroutine runs collectFilterLifecycle
 * while the view exists, and with a RootActivity host an insets listener pads the sheet until
 * onDestroyView clears it. The search watcher is registered only between onResume and onPause, and
 * filterEventsProvider is attached in onAttach and detached in onDestroyView.
 */
package ru.teltaro.android.presentation.dialog.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.java.KoinJavaComponent;

import app.analytics.PerformanceTracer;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.DebouncedTextWatcher;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.filter.ApplyOrResetClickListener;
import app.filter.DialogShowListener;
import app.filter.FilterDialogDependencyResolver;
import app.filter.FilterDialogLazyProvider;
import app.filter.FilterDismissClickListener;
import app.filter.FilterItemChangeHandler;
import app.filter.FilterLifecycleCollectorKt;
import app.filter.FilterStateHolder;
import app.filter.FilterTypeCheck;
import app.filter.FilterViewModel;
import app.filter.PositionLockingLayoutManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import tags.MapDialogTags;

import app.ui2.ViewUtils;
import app.adapter.MultiTypeAdapter;
import androidx.fragment.app.Fragment;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;




import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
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

public final class ProductFilterDialog extends BottomSheetDialogFragment {
    /**
     * onAttach and onDestroyView both go through this one lazy instance, so the object detached is
     * the one attached.
     */
    public final Lazy filterEventsProvider = LazyKt.lazy(new FilterDialogLazyProvider(this, 2));
    /**
     * Binds DialogProductFiltersBinding to the view from requireView, so reading it needs a
     * created view. getBinding2 reads it.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new FilterTypeCheck(1, 4), Fragment::requireView);
    /**
     * Declared as Object but holds a Lazy; getViewModel casts it back.
     */
    public final Object viewModelProvider;
    public final Object sharedViewModel;
    /**
     * filterItems and selectedFilters start empty and are sent to the view model in onViewCreated,
     * so values must be set before the view is created to be seen there.
     */
    public List filterItems;
    public Map selectedFilters;
    public Object selectedOptions;
    public final List aliasOrder;
    public Object pendingFilters;
    public final DebouncedTextWatcher searchWatcher;
    public final Lazy multiOptionsAdapter;
    public final Lazy filtersAdapter;
    public final Lazy filtersDecoration;
    public final Lazy multiOptionsDecoration;
    public int selectedCount;
    public int minSelectedCount;
    public int maxSelectedCount;
    public ConstraintLayout.LayoutParams filterDecoration;
    public Function1 filterCallbacks;
    public static final KProperty[] $$delegatedProperties;
    public static final MapDialogTags bindingFactory;

    static {
        // Property metadata for the binding; getBinding2 passes entry 0 to the delegate as its
        // key.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(ProductFilterDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogProductFiltersBinding;", 0);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
        bindingFactory = new MapDialogTags(24);
    }

    public ProductFilterDialog() {
        super();
        FilterDialogDependencyResolver dependencyResolver = new FilterDialogDependencyResolver(this, 1);
        // Created without locking, so first use must come from one thread. ViewModelProvider keeps
        // the model in the owner's store, so the factory only runs when that store has none. The
        // factory ignores modelClass and takes FilterViewModel from Koin.
        this.viewModelProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider((ViewModelStoreOwner) dependencyResolver.invoke(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) KoinJavaComponent.get(FilterViewModel.class);
            }
        }).get(FilterViewModel.class));
        this.sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FilterDialogDependencyResolver(this, 0));
        this.filterItems = EmptyList.INSTANCE;
        this.selectedFilters = MapsKt.emptyMap();
        // Points at the same map instance as selectedFilters, not a copy.
        this.selectedOptions = this.selectedFilters;
        this.aliasOrder = CollectionsKt.listOf(new FilterAlias[]{FilterAlias.VENDOR, FilterAlias.COUNTRY, FilterAlias.ACTIVE_INGREDIENT});
        this.pendingFilters = EmptyList.INSTANCE;
        // One watcher instance lives as long as the fragment, so onPause removes exactly the
        // object onResume added.
        this.searchWatcher = new DebouncedTextWatcher(800L, new FilterItemChangeHandler(this, 3));
        // Adapters and decorations are lazy fields of the fragment, not the view, so a recreated
        // view reuses the same instances.
        this.multiOptionsAdapter = LazyKt.lazy(new FilterDialogLazyProvider(this, 3));
        this.filtersAdapter = LazyKt.lazy(new FilterDialogLazyProvider(this, 4));
        this.filtersDecoration = LazyKt.lazy(new FilterDialogLazyProvider(this, 0));
        this.multiOptionsDecoration = LazyKt.lazy(new FilterDialogLazyProvider(this, 1));
    }

    @Override
    public final void onDestroyView() {
        // The insets listener sits on the activity's root, which outlives this view. Clearing it
        // stops callbacks that would read getBinding2 after the view is gone. A host other than
        // RootActivity never got one, so nothing is cleared.
        FragmentActivity activity = requireActivity();
        RootActivity rootActivity = null;
        if (activity instanceof RootActivity) {
            rootActivity = (RootActivity) activity;
        }
        if (rootActivity != null) {
            CoordinatorLayout layout = rootActivity.getBinding().getRoot();
            ViewCompat.setOnApplyWindowInsetsListener(layout, null);
        }
        super.onDestroyView();
        ((PerformanceTracer) this.filterEventsProvider.getValue()).detach();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairing removal here with addition in onResume keeps at most one registration across
        // repeated resume and pause cycles.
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
        // Sent before the adapters are set, with whatever the two fields hold now; if nothing set
        // them, both are empty.
        getViewModel().handleAction(new FilterStateHolder(this.filterItems, this.selectedFilters));
        DialogProductFiltersBinding binding2 = getBinding2();
        binding2.filtersRecyclerView.addItemDecoration((PositionLockingLayoutManager) this.filtersDecoration.getValue());
        binding2.filtersRecyclerView.setAdapter((MultiTypeAdapter) this.filtersAdapter.getValue());
        binding2.multiOptionsRecyclerView.addItemDecoration((PositionLockingLayoutManager) this.multiOptionsDecoration.getValue());
        binding2.multiOptionsRecyclerView.setAdapter((MultiTypeAdapter) this.multiOptionsAdapter.getValue());
        // ApplyOrResetClickListener takes its two arguments in opposite orders here and for
        // resetTextView, which selects two different constructors.
        binding2.applyButton.setOnClickListener(new ApplyOrResetClickListener(binding2, this));
        binding2.backImageView.setOnClickListener(new FilterDismissClickListener(this, 0));
        binding2.resetTextView.setOnClickListener(new ApplyOrResetClickListener(this, binding2));
        binding2.closeView.setOnClickListener(new FilterDismissClickListener(this, 1));
        // Scoped to the view's lifecycle owner, so the launched collection is cancelled when the
        // view is destroyed rather than the fragment.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterLifecycleCollectorKt.collectFilterLifecycle(this, continuation));
        FragmentActivity activity = requireActivity();
        RootActivity rootActivity = null;
        if (activity instanceof RootActivity) {
            rootActivity = (RootActivity) activity;
        }
        if (rootActivity != null) {
            CoordinatorLayout layout = rootActivity.getBinding().getRoot();
            ViewCompat.setOnApplyWindowInsetsListener(layout, this::onApplyInsets);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Set before the dialog is returned, so it is in place for the first show.
        onCreateDialog.setOnShowListener(new DialogShowListener(0, this));
        return onCreateDialog;
    }

    public final void refreshFilters() {
        MultiTypeAdapter adapter = (MultiTypeAdapter) this.multiOptionsAdapter.getValue();
        // A fresh ArrayList goes to the differ on each call. The callback, run after submission,
        // removes every child of multiOptionsRecyclerView.
        adapter.differ.submitList(new ArrayList<>(EmptyList.INSTANCE), () -> getBinding2().multiOptionsRecyclerView.removeAllViews());
    }

    public final DialogProductFiltersBinding getBinding2() {
        KProperty kProperty = $$delegatedProperties[0];
        return (DialogProductFiltersBinding) this.bindingDelegate.getValue(this, kProperty);
    }

    public final PositionLockingLayoutManager createChipDrawable(boolean selected) {
        // Icon width and height come from 24 dp converted to pixels, and the tint from a color
        // resource. highlighted is reset to false, so only selected varies between calls.
        Context requireContext = requireContext();
        PositionLockingLayoutManager positionLockingLayoutManager = new PositionLockingLayoutManager(requireContext, selected);
        Integer num = 24;
        positionLockingLayoutManager.iconWidth = ViewUtils.dpToPx(num);
        positionLockingLayoutManager.iconHeight = ViewUtils.dpToPx(num);
        positionLockingLayoutManager.tintColor = requireContext().getColor(2131099693);
        (positionLockingLayoutManager.icon = positionLockingLayoutManager.icon).setTint(positionLockingLayoutManager.tintColor);
        positionLockingLayoutManager.highlighted = false;
        return positionLockingLayoutManager;
    }

    public final FilterViewModel getViewModel() {
        return (FilterViewModel) ((Lazy) this.viewModelProvider).getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // attach runs after super.onAttach, so requireActivity finds a host instead of throwing.
        super.onAttach(context);
        ((PerformanceTracer) this.filterEventsProvider.getValue()).attach(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // bindingDelegate later binds to this view.
        return inflater.inflate(2131558465, container, false);
    }

    /** The sheet's insets listener while hosted by RootActivity (the first commit's MultiCallback kind 21). */
    private WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Padding is the keyboard inset minus the navigation-bar inset, so the bar is not counted
        // twice. With the keyboard hidden, 0 - 48 is clamped to 0.
        int i = Math.max(0, windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom - windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        // Only the bottom padding changes, and the other sides keep their values. A 900 px
        // keyboard over a 48 px navigation bar gives 852 px.
        View constraintLayout = getBinding2().sheetConstraintLayout;
        constraintLayout.setPadding(constraintLayout.getPaddingLeft(), constraintLayout.getPaddingTop(), constraintLayout.getPaddingRight(), i);
        // The insets are returned unchanged rather than consumed.
        return windowInsetsCompat;
    }
}

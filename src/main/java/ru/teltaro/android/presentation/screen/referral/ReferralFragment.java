/*
 * Shows the referral screen. The constructor registers lazy providers for a presenter, a Koin
 * state view model, two list adapters, an item decoration and a scroll listener. None of them is
 * built until first read. bindView applies insets, sets the toolbar title and back action, wires
 * the copy and share buttons, and attaches the adapters and decoration to the two recycler views.
 * processEvent then renders each ReferralUiState into that same binding. All view access goes
 * through getBinding, which reads the view-binding delegate keyed by the single entry in
 * delegatedProperties.
 */
package ru.teltaro.android.presentation.screen.referral;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.LazyKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;




import android.view.View;
import android.widget.LinearLayout;

import app.factory.BindingFactory2;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;


import app.referral.ReferralFragmentProvider;
import app.referral.ReferralLinkClickListener;
import app.referral.ReferralUiState;
import app.referral.ReferralViewModel;
import app.referral.ReferralVisibilityUpdater;

import app.content.update.AdapterFactory;
import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;



import ru.teltaro.android.R;
import ru.teltaro.android.databinding.FragmentReferralBinding;
import ru.teltaro.android.domen.model.ReferralsInfo;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class ReferralFragment extends ErrorHandlingFragment {
    /**
     * Holds one property reference describing "binding"; getBinding hands it to the delegate, so
     * the array must keep exactly this entry at index 0.
     */
    public static final KProperty[] delegatedProperties;
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory2(1, 29));
    public final Lazy itemDecoration;
    public final Lazy presenter;
    public final Lazy questionsAdapter;
    public final Lazy referralsAdapter;
    public final Lazy scrollListener;
    /**
     * Declared as Object but holds a Lazy; getScreenConfig casts it back to Lazy before reading
     * the view model.
     */
    public final Object viewModel;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(ReferralFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentReferralBinding;", 0);
        delegatedProperties = kPropertyArr;
    }

    public ReferralFragment() {
        super(R.layout.fragment_referral);
        this.presenter = LazyKt.lazy(new ReferralFragmentProvider(this, 0));
        // NONE skips synchronization, so the view model should be first read on the main thread;
        // the fragment itself is passed as both arguments of ViewModelOwner.from, and the state
        // starts empty.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(ReferralViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        this.referralsAdapter = LazyKt.lazy(new AdapterFactory(14));
        this.itemDecoration = LazyKt.lazy(new ReferralFragmentProvider(this, 1));
        this.scrollListener = LazyKt.lazy(new ReferralFragmentProvider(this, 2));
        this.questionsAdapter = LazyKt.lazy(new AdapterFactory(25));
    }

    @Override
    public final Object processEvent(BaseState baseState, Continuation continuation) {
        // The cast assumes every state delivered to this fragment is a ReferralUiState; any other
        // type throws ClassCastException.
        ReferralUiState referralUiState = (ReferralUiState) baseState;
        FragmentReferralBinding fragmentReferralBinding = getBinding();
        ReferralsInfo referralsInfo = referralUiState.info;
        // When info is null the four info text views keep whatever text they showed before.
        if (referralsInfo != null) {
            fragmentReferralBinding.infoTitleView.setText(referralsInfo.getTitle());
            fragmentReferralBinding.infoSubtitleView.setText(referralsInfo.getSubtitle());
            fragmentReferralBinding.infoContentView.setText(referralsInfo.getContent());
            fragmentReferralBinding.infoTermOfUseView.setText(referralsInfo.getTermOfUse());
        }
        // The link is set on every state. Both lists are then submitted together with a
        // ReferralVisibilityUpdater built from this fragment and the same state, selected by index
        // 1 for referrals and 0 for questions.
        getBinding().linkView.setText(referralUiState.link);
        ((BindingListAdapter) this.referralsAdapter.getValue()).submitList(referralUiState.sortedReferrals, new ReferralVisibilityUpdater(this, referralUiState, 1));
        ((BindingListAdapter) this.questionsAdapter.getValue()).submitList(referralUiState.questions, new ReferralVisibilityUpdater(this, referralUiState, 0));
        // Nothing here suspends, so Unit is returned directly instead of a suspension marker.
        return Unit.INSTANCE;
    }

    @Override
    public final PerformanceTracer getNavigator() {
        // First access creates the presenter through ReferralFragmentProvider variant 0; later
        // calls return the same instance.
        return (PerformanceTracer) this.presenter.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (ReferralViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void bindView(View view, Object viewBinding) {
        FragmentReferralBinding fragmentReferralBinding = getBinding();
        LinearLayout linearLayout = fragmentReferralBinding.nestedLayout;
        PolzaToolbar polzaToolbar = fragmentReferralBinding.toolbar;
        // Insets are applied across the scrolling layout and the toolbar together.
        ImageLoader.applyInsets(linearLayout, polzaToolbar);
        PolzaToolbar polzaToolbar2 = fragmentReferralBinding.toolbar;
        String string = getString(R.string.title_referral);
        polzaToolbar2.setTitle(string);
        fragmentReferralBinding.toolbar.setOnBackClick(new ReferralFragmentProvider(this, 3));
        FragmentReferralBinding fragmentReferralBinding2 = getBinding();
        // Copy and share listeners receive the binding so they can read the link view; index 0 and
        // 1 select their separate behaviours.
        fragmentReferralBinding2.copyButton.setOnClickListener(new ReferralLinkClickListener(fragmentReferralBinding2, this, 0));
        fragmentReferralBinding2.shareButton.setOnClickListener(new ReferralLinkClickListener(fragmentReferralBinding2, this, 1));
        FragmentReferralBinding fragmentReferralBinding3 = getBinding();
        // Reading the adapters here creates them, and processEvent later submits lists to these
        // same instances.
        fragmentReferralBinding3.referralsRecyclerView.setAdapter((BindingListAdapter) this.referralsAdapter.getValue());
        fragmentReferralBinding3.referralsRecyclerView.addItemDecoration((ItemDecoration) this.itemDecoration.getValue());
        getBinding().questionsRecyclerView.setAdapter((BindingListAdapter) this.questionsAdapter.getValue());
    }

    @Override
    public final FragmentReferralBinding createArgs() {
        return getBinding();
    }

    public final FragmentReferralBinding getBinding() {
        // The delegate resolves the binding for this fragment's current view, so callers should
        // use it only while the view exists.
        KProperty property = delegatedProperties[0];
        return (FragmentReferralBinding) this.bindingDelegate.getValue(this, property);
    }
}

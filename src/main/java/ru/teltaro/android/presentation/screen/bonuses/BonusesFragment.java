/*
 * Renders the bonuses screen from BonusesState. bindView runs once the view exists: it sets up the
 * toolbar, attaches the two list adapters and the item decoration, and sets the click listeners.
 * processEvent then fills the lists, the total, the visibility of each section and the grade block
 * from every state it receives. The adapters and the decoration sit in Lazy fields, so
 * processEvent feeds the same instances that bindView attached. All view access goes through
 * createArgs, which reads the binding from the view-binding delegate, so both methods depend on
 * the fragment's view being present.
 */
package ru.teltaro.android.presentation.screen.bonuses;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import app.offers2.ViewBindingFactory;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;


import app.analytics.PerformanceTracer;
import app.content.update.AdapterFactory;
import app.presentation.flow.BaseState;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;
import app.util.container.ImageLoader;

import bonuses.BonusesClickListener;
import bonuses.BonusesState;
import bonuses.BonusesSupplier;
import bonuses.BonusesViewModel;






import util.Formatting;
import app.ui2.ViewUtils;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.teltaro.android.databinding.FragmentBonusesBinding;
import ru.teltaro.android.databinding.LayoutGradeInfoBinding;
import ru.teltaro.android.domen.model.Grade;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class BonusesFragment extends ErrorHandlingFragment {

    /**
     * Holds a single property reference, for the binding getter; createArgs passes element 0 to
     * the delegate as its key.
     */
    public static final KProperty[] bindingProperties;
    public final Lazy viewModelLazy = LazyKt.lazy(new BonusesSupplier(this, 0));
    /**
     * Builds FragmentBonusesBinding on demand through the view-binding library, and is read only
     * through createArgs.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory(1, 12));
    /**
     * Typed as Object, so getScreenConfig has to cast it back to Lazy before it can read the view
     * model.
     */
    public final Object presenterLazy;
    /**
     * Kept lazy so that bindView, which attaches the adapter, and processEvent, which submits
     * lists to it, both work with one instance built by AdapterFactory on first access.
     */
    public final Lazy bonusesAdapter;
    public final Lazy itemDecoration;
    public final Lazy questionsAdapter;

    // Property metadata used by the view binding delegate
    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(BonusesFragment.class, "binding", "getBinding()Lru/teltaro/android/databinding/FragmentBonusesBinding;", 0);
        bindingProperties = kPropertyArr;
    }

    public BonusesFragment() {
        super(2131558481);
        // Koin resolves BonusesViewModel as a state view model owned by this fragment;
        // LazyThreadSafetyMode.NONE skips locking, so the first access must not race between
        // threads.
        presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(BonusesViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        bonusesAdapter = LazyKt.lazy(new AdapterFactory(24));
        itemDecoration = LazyKt.lazy(new BonusesSupplier(this, 1));
        questionsAdapter = LazyKt.lazy(new AdapterFactory(25));
    }

    @Override
    public final Object processEvent(BaseState baseState, Continuation continuation) {
        // The cast assumes this fragment receives BonusesState; any other BaseState subtype would
        // throw ClassCastException here.
        BonusesState state = (BonusesState) baseState;
        ((BindingListAdapter) bonusesAdapter.getValue()).submitList(state.bonusesToShow);
        ((BindingListAdapter) questionsAdapter.getValue()).submitList(state.questions);

        FragmentBonusesBinding binding = createArgs();
        TextView textView = binding.bonusesView;
        // The total goes through unboxIntOrZero twice: once as the quantity that picks the plural
        // form and once as the argument placed into the text.
        int intValue = ViewUtils.unboxIntOrZero(state.total);
        textView.setText(Formatting.quantityString(requireContext(), 2131886082, intValue, new Integer(ViewUtils.unboxIntOrZero(state.total))));

        View view = binding.noBonusesView;
        Intrinsics.checkNotNullExpressionValue(view, "noBonusesView");
        Integer bonuses = state.total;
        // The placeholder shows when the total is exactly 0 or the list to show is empty, and
        // hides otherwise. For example, total 0 with 3 items shows it, total null with 3 items
        // hides it, and total 120 with no items shows it.
        view.setVisibility((bonuses == null || bonuses.intValue() != 0) && !state.bonusesToShow.isEmpty() ? 8 : 0);

        View linearLayout = binding.bonusesHistoryLayout;
        linearLayout.setVisibility(state.bonusesToShow.isEmpty() ? 8 : 0);

        // Hidden for every state; nothing in this method ever makes it visible.
        binding.shelfLifeBonusesView.setVisibility(8);

        View frameLayout = binding.showMoreButton;
        // The button shows only when the full list is longer than the shown slice: 12 bonuses with
        // 5 shown makes it visible, 5 of 5 hides it.
        frameLayout.setVisibility(state.allBonuses.size() > state.bonusesToShow.size() ? 0 : 8);

        View linearLayout2 = binding.questionsLayout;
        List list = state.questions;
        // Unlike bonusesToShow, questions may be null; a null list and an empty list both hide the
        // section.
        linearLayout2.setVisibility(list == null || list.isEmpty() ? 8 : 0);

        Grade grade = state.grade;
        FragmentBonusesBinding binding2 = createArgs();
        // When grade is null the whole block is skipped, so the grade views keep whatever an
        // earlier state put there.
        if (grade != null) {
            ImageView cashBackGradeInfoLayout = binding2.gradeImageView;
            ImageLoader.load$default(cashBackGradeInfoLayout, grade.getImage(), 2131231230, 4);
            binding2.gradeStatusView.setText(grade.getTitle());
            binding2.gradeIndicatorProgressBar.setProgress(grade.getProgressPercent());

            View view2 = binding2.gradeDescriptionView;
            Intrinsics.checkNotNullExpressionValue(view2, "gradeDescriptionView");
            // The description hides only when both the progress and the remaining amount are 0;
            // for example, 0% progress with 500 still to go keeps it visible.
            view2.setVisibility((grade.getProgressPercent() == 0 && grade.getAmountToNextGrade() == 0) ? 8 : 0);

            // The raw digits of the amount, as String.valueOf writes them, are swapped in the
            // built string for the ViewUtils.formatThousands form of the same amount.
            binding2.gradeDescriptionView.setText(kotlin.text.StringsKt.replace(
                    getString(2131951662,
                            Formatting.quantityString(requireContext(), 2131886094,
                                    grade.getAmountToNextGrade(), new Integer(grade.getAmountToNextGrade()))),
                    String.valueOf(grade.getAmountToNextGrade()),
                    ViewUtils.formatThousands(grade.getAmountToNextGrade()), false)
            );

            String[] temp = new String[1];
            // If the accrue percent carries a fraction, the cast drops it before formatting, so
            // 5.7 would appear as 5.
            temp[0] = String.valueOf((int) grade.getAccruePercent());
            String accruePercent = getString(2131951667, temp);
            // Each createArgs call reads the binding through the delegate again; both info blocks
            // are nested bindings inside FragmentBonusesBinding.
            LayoutGradeInfoBinding cashBackGradeInfoLayout1 = createArgs().cashBackGradeInfoLayout;
            cashBackGradeInfoLayout1.valueView.setText(accruePercent);
            cashBackGradeInfoLayout1.descriptionView.setText(getString(2131951661));


            // The discount block uses this constant rather than any value from grade or state.
            String discount = "50";
            String discountPercent = getString(2131951673, discount);
            LayoutGradeInfoBinding gradeInfoLayout = createArgs().discountGradeInfoLayout;
            gradeInfoLayout.valueView.setText(discountPercent);
            gradeInfoLayout.descriptionView.setText(getString(2131951663));
            gradeInfoLayout.imageView.setImageDrawable(requireContext().getDrawable(2131231234));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final PerformanceTracer getNavigator() {
        return (PerformanceTracer) viewModelLazy.getValue();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return (BonusesViewModel) ((Lazy) presenterLazy).getValue();
    }

    /**
     * Toolbar title and back action, toolbar offset, adapters and decoration are set up through
     * createArgs, while the two click listeners are set through the binding passed in.
     */
    @Override
    public final void bindView(View view, Object o) {
        FragmentBonusesBinding binding = (FragmentBonusesBinding) o;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentBonusesBinding binding2 = createArgs();
        PolzaToolbar polzaToolbar = binding2.bonusesToolbar;

        String string = getString(2131951665);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        polzaToolbar.setTitle(string);
        binding2.bonusesToolbar.setOnBackClick(new BonusesSupplier(this, 2));

        LinearLayout linearLayout = binding2.mainLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mainLayout");
        PolzaToolbar polzaToolbar23 = binding2.bonusesToolbar;
        Intrinsics.checkNotNullExpressionValue(polzaToolbar23, "bonusesToolbar");
        ImageLoader.attachToolbarOffset(linearLayout, polzaToolbar23);

        FragmentBonusesBinding binding3 = createArgs();
        binding3.bonusesRecyclerView.setAdapter((BindingListAdapter) bonusesAdapter.getValue());
        // addItemDecoration appends to the RecyclerView's existing decorations, so calling this
        // twice on the same view would apply the decoration twice.
        binding3.bonusesRecyclerView.addItemDecoration((ItemDecoration) itemDecoration.getValue());
        binding3.questionsRecyclerView.setAdapter((BindingListAdapter) questionsAdapter.getValue());

        binding.gradeInfoView.setOnClickListener(new BonusesClickListener(this, 0));
        binding.showMoreButton.setOnClickListener(new BonusesClickListener(this, 1));
    }

    /**
     * Reads the binding from the view-binding delegate, keyed by bindingProperties[0];
     * processEvent and bindView both reach the views through this method.
     */
    @Override
    public final FragmentBonusesBinding createArgs() {
        return (FragmentBonusesBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }
}

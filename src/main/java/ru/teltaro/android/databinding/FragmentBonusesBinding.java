/*
 * Wraps the view tree inflated from the fragment_bonuses layout and exposes its named children as
 * typed fields, so callers reach each view without repeated lookups. The two inflate overloads
 * inflate the layout, attach it to a parent only when asked, and hand the root to bind. bind looks
 * up twenty-five children by ID in a fixed order and calls the private constructor only if every
 * one is found. The first missing ID ends the lookup chain and raises an exception naming that ID.
 * Two of the children are included sub-layouts, which are stored as their own binding objects
 * rather than as plain views.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentBonusesBinding implements ViewBinding {
    /**
     * Each public view field is assigned once, in the constructor. bind reaches that constructor
     * only after every lookup returned non-null, so a binding obtained through bind or inflate
     * never holds null in any of these fields.
     */
    public final Barrier barrier;
    public final LinearLayout bonusesHistoryLayout;
    public final ImageView bonusesImageView;
    public final RecyclerView bonusesRecyclerView;
    public final PolzaToolbar bonusesToolbar;
    public final MaterialTextView bonusesView;
    /**
     * These two fields share one binding type but wrap different subtrees. bind locates each one
     * by its own ID and binds it separately, so they are two distinct LayoutGradeInfoBinding
     * instances.
     */
    public final LayoutGradeInfoBinding cashBackGradeInfoLayout;
    public final LayoutGradeInfoBinding discountGradeInfoLayout;
    public final MaterialTextView gradeDescriptionView;
    public final ImageView gradeImageView;
    public final LinearProgressIndicator gradeIndicatorProgressBar;
    public final ImageView gradeInfoView;
    public final ConstraintLayout gradeLayout;
    public final MaterialTextView gradeStatusTitleView;
    public final MaterialTextView gradeStatusView;
    public final HorizontalScrollView infoLayout;
    public final AppCompatTextView instructionView;
    public final LinearLayout mainLayout;
    public final MaterialTextView noBonusesView;
    public final ConstraintLayout personalInfoLayout;
    public final LinearLayout questionsLayout;
    public final RecyclerView questionsRecyclerView;
    public final MaterialTextView shelfLifeBonusesView;
    public final MaterialButton showMoreButton;
    /**
     * Kept private and exposed only through getRoot. It is the view passed to bind, not a child
     * found by ID, which is why bind casts it instead of looking it up.
     */
    private final FrameLayout rootView;
    public final MaterialTextView usefulPointsView;

    /**
     * Convenience form for when there is no parent. It delegates with a null parent and
     * attachToParent false, so the returned root is detached and its layout parameters are not
     * derived from any container.
     */
    public static FragmentBonusesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * then called on it. With attachToParent false, parent may be null; a non-null parent only
     * shapes the root's layout parameters.
     */
    public static FragmentBonusesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach (third argument false), even when the caller
        // asked for attachment. Passing the parent still lets the inflater build layout parameters
        // for that container. Because attaching happens separately below, root always holds the
        // layout's own top view and never the parent the inflater would otherwise return.
        View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, matching the cast performed in bind, so
     * callers get the concrete root type without casting.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. The
     * arguments are positional, so the call in bind must list them in exactly this order. Swapping
     * two arguments of the same type, such as two MaterialTextView arguments, would still compile
     * but would wire fields to the wrong views.
     */
    private FragmentBonusesBinding(FrameLayout rootView, Barrier barrier, LinearLayout bonusesHistoryLayout, ImageView bonusesImageView, RecyclerView bonusesRecyclerView, PolzaToolbar bonusesToolbar, MaterialTextView bonusesView, LayoutGradeInfoBinding cashBackGradeInfoLayout, LayoutGradeInfoBinding discountGradeInfoLayout, MaterialTextView gradeDescriptionView, ImageView gradeImageView, LinearProgressIndicator gradeIndicatorProgressBar, ImageView gradeInfoView, ConstraintLayout gradeLayout, MaterialTextView gradeStatusTitleView, MaterialTextView gradeStatusView, HorizontalScrollView infoLayout, AppCompatTextView instructionView, LinearLayout mainLayout, MaterialTextView noBonusesView, ConstraintLayout personalInfoLayout, LinearLayout questionsLayout, RecyclerView questionsRecyclerView, MaterialTextView shelfLifeBonusesView, MaterialButton showMoreButton, MaterialTextView usefulPointsView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.bonusesHistoryLayout = bonusesHistoryLayout;
        this.bonusesImageView = bonusesImageView;
        this.bonusesRecyclerView = bonusesRecyclerView;
        this.bonusesToolbar = bonusesToolbar;
        this.bonusesView = bonusesView;
        this.cashBackGradeInfoLayout = cashBackGradeInfoLayout;
        this.discountGradeInfoLayout = discountGradeInfoLayout;
        this.gradeDescriptionView = gradeDescriptionView;
        this.gradeImageView = gradeImageView;
        this.gradeIndicatorProgressBar = gradeIndicatorProgressBar;
        this.gradeInfoView = gradeInfoView;
        this.gradeLayout = gradeLayout;
        this.gradeStatusTitleView = gradeStatusTitleView;
        this.gradeStatusView = gradeStatusView;
        this.infoLayout = infoLayout;
        this.instructionView = instructionView;
        this.mainLayout = mainLayout;
        this.noBonusesView = noBonusesView;
        this.personalInfoLayout = personalInfoLayout;
        this.questionsLayout = questionsLayout;
        this.questionsRecyclerView = questionsRecyclerView;
        this.shelfLifeBonusesView = shelfLifeBonusesView;
        this.showMoreButton = showMoreButton;
        this.usefulPointsView = usefulPointsView;
    }

    /**
     * Binds an already-inflated tree by searching beneath rootView for one ID at a time. Each
     * nested if moves on only when the previous lookup succeeded. The cast on each result throws
     * ClassCastException if a view with the right ID has a different class. A null result passes
     * the cast and is caught by the check that follows.
     */
    public static FragmentBonusesBinding bind(View rootView) {
        // id always holds the ID of the lookup being tried, because it is updated before each
        // lookup and never after. For example, if barrier and bonusesHistoryLayout are found but
        // bonusesImageView is not, id is R.id.bonusesImageView when control falls through to the
        // exception.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
        if (barrier != null) {
            id = R.id.bonusesHistoryLayout;
            LinearLayout bonusesHistoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bonusesHistoryLayout);
            if (bonusesHistoryLayout != null) {
                id = R.id.bonusesImageView;
                ImageView bonusesImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bonusesImageView);
                if (bonusesImageView != null) {
                    id = R.id.bonusesRecyclerView;
                    RecyclerView bonusesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.bonusesRecyclerView);
                    if (bonusesRecyclerView != null) {
                        id = R.id.bonusesToolbar;
                        PolzaToolbar bonusesToolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, R.id.bonusesToolbar);
                        if (bonusesToolbar != null) {
                            id = R.id.bonusesView;
                            MaterialTextView bonusesView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.bonusesView);
                            if (bonusesView != null) {
                                id = R.id.cashBackGradeInfoLayout;
                                // Fetched as a plain View rather than cast, because it is only
                                // passed on to LayoutGradeInfoBinding.bind, which returns a
                                // binding over this subtree. That nested bind runs before id moves
                                // on to the next lookup.
                                View cashBackGradeInfoLayout = ViewBindings.findChildViewById(rootView, R.id.cashBackGradeInfoLayout);
                                if (cashBackGradeInfoLayout != null) {
                                    LayoutGradeInfoBinding binding_cashBackGradeInfoLayout = LayoutGradeInfoBinding.bind(cashBackGradeInfoLayout);
                                    id = R.id.discountGradeInfoLayout;
                                    View discountGradeInfoLayout = ViewBindings.findChildViewById(rootView, R.id.discountGradeInfoLayout);
                                    if (discountGradeInfoLayout != null) {
                                        // Handled the same way as the cash-back section, giving a
                                        // second, separate LayoutGradeInfoBinding over a different
                                        // subtree.
                                        LayoutGradeInfoBinding binding_discountGradeInfoLayout = LayoutGradeInfoBinding.bind(discountGradeInfoLayout);
                                        id = R.id.gradeDescriptionView;
                                        MaterialTextView gradeDescriptionView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.gradeDescriptionView);
                                        if (gradeDescriptionView != null) {
                                            id = R.id.gradeImageView;
                                            ImageView gradeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gradeImageView);
                                            if (gradeImageView != null) {
                                                id = R.id.gradeIndicatorProgressBar;
                                                LinearProgressIndicator gradeIndicatorProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.gradeIndicatorProgressBar);
                                                if (gradeIndicatorProgressBar != null) {
                                                    id = R.id.gradeInfoView;
                                                    ImageView gradeInfoView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gradeInfoView);
                                                    if (gradeInfoView != null) {
                                                        id = R.id.gradeLayout;
                                                        ConstraintLayout gradeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.gradeLayout);
                                                        if (gradeLayout != null) {
                                                            id = R.id.gradeStatusTitleView;
                                                            MaterialTextView gradeStatusTitleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.gradeStatusTitleView);
                                                            if (gradeStatusTitleView != null) {
                                                                id = R.id.gradeStatusView;
                                                                MaterialTextView gradeStatusView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.gradeStatusView);
                                                                if (gradeStatusView != null) {
                                                                    id = R.id.infoLayout;
                                                                    HorizontalScrollView infoLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.infoLayout);
                                                                    if (infoLayout != null) {
                                                                        id = R.id.instructionView;
                                                                        AppCompatTextView instructionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.instructionView);
                                                                        if (instructionView != null) {
                                                                            id = R.id.mainLayout;
                                                                            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
                                                                            if (mainLayout != null) {
                                                                                id = R.id.noBonusesView;
                                                                                MaterialTextView noBonusesView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.noBonusesView);
                                                                                if (noBonusesView != null) {
                                                                                    id = R.id.personalInfoLayout;
                                                                                    ConstraintLayout personalInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.personalInfoLayout);
                                                                                    if (personalInfoLayout != null) {
                                                                                        id = R.id.questionsLayout;
                                                                                        LinearLayout questionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.questionsLayout);
                                                                                        if (questionsLayout != null) {
                                                                                            id = R.id.questionsRecyclerView;
                                                                                            RecyclerView questionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.questionsRecyclerView);
                                                                                            if (questionsRecyclerView != null) {
                                                                                                id = R.id.shelfLifeBonusesView;
                                                                                                MaterialTextView shelfLifeBonusesView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shelfLifeBonusesView);
                                                                                                if (shelfLifeBonusesView != null) {
                                                                                                    id = R.id.showMoreButton;
                                                                                                    MaterialButton showMoreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.showMoreButton);
                                                                                                    if (showMoreButton != null) {
                                                                                                        id = R.id.usefulPointsView;
                                                                                                        MaterialTextView usefulPointsView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.usefulPointsView);
                                                                                                        if (usefulPointsView != null) {
                                                                                                            // Reached only when all twenty-five lookups
                                                                                                            // succeeded. rootView is cast to FrameLayout here,
                                                                                                            // after the children are found. A root of another
                                                                                                            // class therefore fails with ClassCastException
                                                                                                            // rather than with the missing-view exception below.
                                                                                                            return new FragmentBonusesBinding((FrameLayout) rootView, barrier, bonusesHistoryLayout, bonusesImageView, bonusesRecyclerView, bonusesToolbar, bonusesView, binding_cashBackGradeInfoLayout, binding_discountGradeInfoLayout, gradeDescriptionView, gradeImageView, gradeIndicatorProgressBar, gradeInfoView, gradeLayout, gradeStatusTitleView, gradeStatusView, infoLayout, instructionView, mainLayout, noBonusesView, personalInfoLayout, questionsLayout, questionsRecyclerView, shelfLifeBonusesView, showMoreButton, usefulPointsView);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName yields the full
        // "package:type/entry" form, for example "ru.teltaro.android:id/barrier" when the barrier
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        // The message is the fixed prefix followed by the resource name computed above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

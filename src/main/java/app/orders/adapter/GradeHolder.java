/*
 * Fills one grade row from a Grade. The status text is either a fixed completed string or the
 * amount left to the next grade, and its colour and the cup icon are chosen by completion. The
 * status line is tinted by whether this is the next grade, and the row also shows cashback and
 * discount percentages. Everything is recomputed on each bind, so a recycled holder carries
 * nothing over.
 */
package app.orders.adapter;

import kotlin.text.StringsKt;

import android.view.View;

import app.presentation.flow.BindingViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import util.Formatting;
import app.ui2.ViewUtils;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemGradeBinding;
import ru.teltaro.android.domen.model.Grade;

public final class GradeHolder extends BindingViewHolder<Grade, ItemGradeBinding> {
    public final ItemGradeBinding binding;

    public GradeHolder(ItemGradeBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        Grade grade = (Grade) item;
        Intrinsics.checkNotNullParameter(grade, "data");
        ItemGradeBinding itemGradeBinding = this.binding;
        itemGradeBinding.titleView.setText(grade.getTitle());
        // The raw amount inside the text is replaced by its formatted form.
        itemGradeBinding.statusView.setText(grade.isCompleted() ? itemGradeBinding.getRoot().getContext().getString(R.string.Completed) : StringsKt.replace(itemGradeBinding.getRoot().getContext().getString(R.string.GradeAmountLeft, Formatting.quantityString(itemGradeBinding.getRoot().getContext(), R.plurals.GradeNextAmountLeft, grade.getAmountToNextGrade(), grade.getAmountToNextGrade())), String.valueOf(grade.getAmountToNextGrade()), ViewUtils.formatThousands(grade.getAmountToNextGrade()), false));
        itemGradeBinding.statusView.setTextColor(itemGradeBinding.getRoot().getContext().getColor(grade.isCompleted() ? R.color.accent_50_main : R.color.grey_hm_40));
        // The tint is set on every bind, so the colour of a previous grade never carries over to a
        // recycled row.
        itemGradeBinding.statusLineView.getBackground().setTint(grade.isNextGradeStatus() ? itemGradeBinding.getRoot().getContext().getColor(R.color.accent_50_main) : itemGradeBinding.getRoot().getContext().getColor(R.color.accent_25));
        View statusLineView = itemGradeBinding.statusLineView;
        Intrinsics.checkNotNullExpressionValue(statusLineView, "statusLineView");
        // showDivider alone decides whether the status line is shown, independent of completion or
        // next-grade status.
        statusLineView.setVisibility(showDivider ? 0 : 8);
        // Raises the cup icon above its siblings in the parent's drawing order.
        itemGradeBinding.achievementView.bringToFront();
        itemGradeBinding.achievementView.setImageDrawable(itemGradeBinding.getRoot().getContext().getDrawable(grade.isCompleted() ? R.drawable.ic_pharmacy_cup_accent_main_24 : R.drawable.ic_pharmacy_cup_grey_primary_24));
        // Cashback goes through ViewUtils.decimalFormat, while the discount below is an integer
        // passed straight into its format string.
        itemGradeBinding.cashbackView.setText(itemGradeBinding.getRoot().getContext().getString(R.string.GradeCashbackSuffix, ViewUtils.decimalFormat.format(grade.getAccruePercent())));
        itemGradeBinding.discountView.setText(itemGradeBinding.getRoot().getContext().getString(R.string.GradeDiscountAvailable, Integer.valueOf(grade.getPayPercent())));
    }
}

package app.orders.adapter;

import kotlin.text.StringsKt;

import android.support.v4.media.session.a_2;
import android.view.View;

import app.presentation.flow.BindingViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import t8.ResourceFormatter;
import t8.ViewUtils;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemGradeBinding;
import ru.teltaro.android.domen.model.Grade;

/**
 * Grade row: title, status text, status line, cup icon, cashback and discount percents.
 */
public final class GradeHolder extends BindingViewHolder<Grade, ItemGradeBinding> {
    public final ItemGradeBinding binding;

    public GradeHolder(ItemGradeBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        Grade grade = (Grade) item;
        Intrinsics.checkNotNullParameter(grade, "data");
        ItemGradeBinding itemGradeBinding = this.binding;
        itemGradeBinding.titleView.setText(grade.getTitle());
        // The raw amount inside the text is replaced by its formatted form.
        itemGradeBinding.statusView.setText(grade.isCompleted() ? a_2.o(itemGradeBinding).getString(R.string.Completed) : StringsKt.replace(a_2.o(itemGradeBinding).getString(R.string.GradeAmountLeft, ResourceFormatter.format(itemGradeBinding.getRoot().getContext(), R.plurals.GradeNextAmountLeft, grade.getAmountToNextGrade(), grade.getAmountToNextGrade())), String.valueOf(grade.getAmountToNextGrade()), ViewUtils.pluralSuffix(grade.getAmountToNextGrade())));
        // Completed grades use the accent colour and the accent cup; the others are grey.
        itemGradeBinding.statusView.setTextColor(a_2.o(itemGradeBinding).getColor(grade.isCompleted() ? R.color.accent_50_main : R.color.grey_hm_40));
        // Only the next grade gets accent_50_main; every other grade gets the lighter accent_25
        // tint.
        itemGradeBinding.statusLineView.getBackground().setTint(grade.isNextGradeStatus() ? a_2.o(itemGradeBinding).getColor(R.color.accent_50_main) : a_2.o(itemGradeBinding).getColor(R.color.accent_25));
        View statusLineView = itemGradeBinding.statusLineView;
        Intrinsics.checkNotNullExpressionValue(statusLineView, "statusLineView");
        // The status line doubles as the divider, so it is GONE when showDivider is false.
        statusLineView.setVisibility(showDivider ? 0 : 8);
        // Raises the cup above its siblings so the status line is drawn beneath it.
        itemGradeBinding.achievementView.bringToFront();
        itemGradeBinding.achievementView.setImageDrawable(a_2.o(itemGradeBinding).getDrawable(grade.isCompleted() ? R.drawable.ic_pharmacy_cup_accent_main_24 : R.drawable.ic_pharmacy_cup_grey_primary_24));
        // Cashback goes through the shared percent formatter, while the discount is passed as a
        // plain integer.
        itemGradeBinding.cashbackView.setText(a_2.o(itemGradeBinding).getString(R.string.GradeCashbackSuffix, ViewUtils.percentFormat.format(grade.getAccruePercent())));
        itemGradeBinding.discountView.setText(a_2.o(itemGradeBinding).getString(R.string.GradeDiscountAvailable, Integer.valueOf(grade.getPayPercent())));
    }
}

/*
 * Binds one bonus transaction row: a date header shown only when the item asks for it, the title
 * and description, and the amount coloured by the bonus type. Accruals and refunds show the amount
 * through a format string resource, other types show the bare number. No click listener is set,
 * and the listener passed to bind is ignored.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemBonusBinding;
import ru.teltaro.android.domen.model.Bonus;
import ru.teltaro.android.domen.model.BonusesType;
import app.ui2.DateFormat2;
import app.ui2.DateFormatter;
import app.ui2.ViewUtils;

public final class BonusViewHolder extends BindingViewHolder<Bonus, ItemBonusBinding> {

    public final ItemBonusBinding binding;

    public BonusViewHolder(ItemBonusBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        Bonus data = (Bonus) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemBonusBinding binding = this.binding;
        View dateView = binding.dateView;
        Intrinsics.checkNotNullExpressionValue(dateView, "dateView");
        boolean needHeader = data.isNeedHeader();
        // Unused read; it only forces the formatter class to initialise.
        DecimalFormat decimalFormat = ViewUtils.decimalFormat;
        // The date text is set on every row but shown only where the item's needHeader flag is
        // true.
        dateView.setVisibility(needHeader ? 0 : 8);

        binding.dateView.setText(DateFormatter.format(data.getDate(), DateFormat2.FULL_MONTH));
        binding.paidView.setText(data.getTitle());
        binding.writeOffView.setText(data.getDescription());

        BonusesType type = data.getType();
        // For ACCRUAL or REFUND an amount of 150 becomes the format argument of the string
        // resource; for any other type the text is plainly "150".
        binding.valueView.setText(type == BonusesType.ACCRUAL || type == BonusesType.REFUND ? binding.getRoot().getResources().getString(2131951668, Integer.valueOf(data.getAmount())) : String.valueOf(data.getAmount()));

        TextView textView2 = binding.valueView;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The type supplies a colour resource id, resolved to a colour through the row's context.
        textView2.setTextColor(context.getColor(data.getType().getColor()));
    }
}

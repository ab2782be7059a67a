/*
 * Shows a referred user's name, earned bonuses and phone number. It also keeps the last bound
 * Referral in a public field.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemReferralBinding;
import ru.teltaro.android.domen.model.Referral;

public final class ReferralViewHolder extends BindingViewHolder<Referral, ItemReferralBinding> {
    public final ItemReferralBinding binding;
    public Referral referral;

    public ReferralViewHolder(ItemReferralBinding itemReferralBinding) {
        super(itemReferralBinding);
        this.binding = itemReferralBinding;
    }

    @Override
    public final void bind(Object data, boolean hasDelimiterView, Function2 callback) {
        Referral boundReferral = (Referral) data;
        Intrinsics.checkNotNullParameter(boundReferral, "data");
        // Updated on every bind, so after recycling it names the referral the views currently
        // show.
        this.referral = boundReferral;
        ItemReferralBinding b = this.binding;
        b.nameView.setText(boundReferral.getUsername());
        // Bonuses are prefixed with a plus and a space, so a value of 150 is shown as "+ 150".
        b.bonusesView.setText("+ " + boundReferral.getBonuses());
        b.phoneView.setText(boundReferral.getMobilePhone());
    }
}

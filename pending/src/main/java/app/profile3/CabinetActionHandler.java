/*
 * Acts as a single Function1 whose behaviour depends on type. Type 0 takes a phone string and
 * passes an OnChangePhone to n() on the fragment's getScreenConfig(). Type 1 wraps an
 * ItemOrderBinding in an OrderViewHolder that is given the display width. Any other type writes a
 * code string into the fragment's code input.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.util.DisplayMetrics;


import app.orders.adapter.OrderViewHolder;
import ru.teltaro.android.databinding.ItemOrderBinding;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetActionHandler implements Function1 {

	public final int type;
	public final CabinetFragment fragment;

	public CabinetActionHandler(CabinetFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}


	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		CabinetFragment fragment = this.fragment;

		// type is fixed at construction, so each branch's cast must match what the caller passes;
		// for example, type 1 with a String argument throws ClassCastException.
		switch (type) {
			case 0:
				String phone = (String) obj;

				KProperty[] kProperties = CabinetFragment.bindingProperties;
				Intrinsics.checkNotNullParameter(phone, "phone");

				fragment.getScreenConfig().n(new OnChangePhone(phone));

				return unit;
			case 1:
				ItemOrderBinding binding = (ItemOrderBinding) obj;
				KProperty[] kPropertyArr = CabinetFragment.bindingProperties;

				Intrinsics.checkNotNullParameter(binding, "it");
				DisplayMetrics displayMetrics = fragment.l().getDisplayMetrics();

				OrderViewHolder holder = new OrderViewHolder(binding, displayMetrics.widthPixels);
				return holder;
			default:
				String code = (String) obj;

				KProperty[] properties = CabinetFragment.bindingProperties;
				Intrinsics.checkNotNullParameter(code, "code");

				fragment.createArgs().inputCodeLayout.codeEditText.setText(code);

				return unit;
		}
	}
}

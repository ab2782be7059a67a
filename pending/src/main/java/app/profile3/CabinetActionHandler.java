package app.profile3;

import android.util.DisplayMetrics;

import C5.c_2;
import h5.m_2;
import u5.l_2;
import reflect.h_2;

import app.orders.adapter.OrderViewHolder;
import ru.teltaro.android.databinding.ItemOrderBinding;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetActionHandler implements l_2 {

	public final int type;
	public final CabinetFragment fragment;

	public CabinetActionHandler(CabinetFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}


	@Override
	public final Object invoke(Object obj) {
		m_2 unit = m_2.a;
		CabinetFragment fragment = this.fragment;

		// The expected obj type follows type: 0 takes a phone String, 1 an ItemOrderBinding, and
		// any other value a code String. A mismatch throws ClassCastException.
		switch (type) {
			case 0:
				String phone = (String) obj;

				c_2[] kProperties = CabinetFragment.bindingProperties;
				h_2.f(phone, "phone");

				fragment.getScreenConfig().n(new OnChangePhone(phone));

				return unit;
			case 1:
				ItemOrderBinding binding = (ItemOrderBinding) obj;
				c_2[] kPropertyArr = CabinetFragment.bindingProperties;

				h_2.f(binding, "it");
				// Each holder gets the screen width in pixels as it is when that holder is
				// created.
				DisplayMetrics displayMetrics = fragment.l().getDisplayMetrics();

				OrderViewHolder holder = new OrderViewHolder(binding, displayMetrics.widthPixels);
				return holder;
			default:
				String code = (String) obj;

				c_2[] properties = CabinetFragment.bindingProperties;
				h_2.f(code, "code");

				// The code is written straight into the code input field.
				fragment.createArgs().inputCodeLayout.codeEditText.setText(code);

				return unit;
		}
	}
}

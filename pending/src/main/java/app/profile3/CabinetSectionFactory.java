package app.profile3;

import androidx.lifecycle.e0_2;
import app.analytics.PerformanceTracer;
import app.factory.ClickDispatcher;
import app.filter.ItemBinder;
import app.orders.adapter.DiffCallback;
import app.presentation.flow.BindingListAdapter;
import C5.c_2;
import h5.m_2;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;
import u5.a_2;

public final class CabinetSectionFactory implements a_2 {
	
	public final int type;
	public final CabinetFragment fragment;

	public CabinetSectionFactory(CabinetFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
    public final Object invoke() {

		c_2[] kPropertyArr = CabinetFragment.bindingProperties;
		CabinetFragment fragment = this.fragment;

		// Type 0 builds a tracer named "CabinetFragment". Type 1 sends OnLoadDetails and returns
		// m_2.a. Any other value builds the order list adapter.
		switch (type) {
			case 0:
				return new PerformanceTracer(e0_2.f(fragment), "CabinetFragment");
			case 1:
				fragment.getScreenConfig().n(OnLoadDetails.INSTANCE);
				return m_2.a;
			default:
				return new BindingListAdapter(
					new ItemBinder(26),
					new CabinetActionHandler(fragment, 1),
					DiffCallback.ORDER,
					new ClickDispatcher(21, fragment));
		}
	}

}

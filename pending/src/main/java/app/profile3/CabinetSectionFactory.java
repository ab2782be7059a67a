/*
 * Builds an object for a CabinetFragment on each invoke, picked by the type fixed at construction:
 * a PerformanceTracer made from e0_2.f(fragment), an OnLoadDetails event sent as a side effect, or
 * a new order list adapter.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import androidx.lifecycle.e0_2;
import app.analytics.PerformanceTracer;
import app.factory.ClickDispatcher;
import app.filter.ItemBinder;
import app.orders.adapter.DiffCallback;
import app.presentation.flow.BindingListAdapter;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetSectionFactory implements Function0 {
	
	public final int type;
	public final CabinetFragment fragment;

	public CabinetSectionFactory(CabinetFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
    public final Object invoke() {

		KProperty[] kPropertyArr = CabinetFragment.bindingProperties;
		CabinetFragment fragment = this.fragment;

		// Type 0 builds a tracer named "CabinetFragment". Type 1 sends OnLoadDetails and returns
		// Unit.INSTANCE. Any other value builds the order list adapter.
		switch (type) {
			case 0:
				return new PerformanceTracer(e0_2.f(fragment), "CabinetFragment");
			case 1:
				fragment.getScreenConfig().n(OnLoadDetails.INSTANCE);
				return Unit.INSTANCE;
			default:
				// The CabinetActionHandler of type 1 turns an ItemOrderBinding into an
				// OrderViewHolder sized by the screen width in pixels at that moment.
				return new BindingListAdapter(
					new ItemBinder(26),
					new CabinetActionHandler(fragment, 1),
					DiffCallback.ORDER,
					new ClickDispatcher(21, fragment));
		}
	}

}

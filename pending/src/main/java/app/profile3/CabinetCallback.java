package app.profile3;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import G0.j;
import G2.e_2;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetCallback implements j, e_2 {
	
	public final Object target;

	/**
	 * target must fit the method that gets called. g() casts it to CabinetFragment, while
	 * onFailure casts it to Function0.
	 */
	public CabinetCallback(Object target) {
		this.target = target;
	}

	@Override
	public void g() {
		CabinetFragment fragment = (CabinetFragment) target;

		KProperty[] kPropertyArr = CabinetFragment.bindingProperties;
		fragment.getScreenConfig().n(OnStart.INSTANCE);
	}

	@Override
	public void onFailure(Exception exception) {
		Function0 callback = (Function0) target;
		callback.invoke();
	}
}

package app.profile3;

import C5.c_2;
import G0.j;
import G2.e_2;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetCallback implements j, e_2 {
	
	public final Object target;

	/**
	 * target must fit the method that gets called. g() casts it to CabinetFragment, while
	 * onFailure casts it to u5.a_2.
	 */
	public CabinetCallback(Object target) {
		this.target = target;
	}

	@Override
	public void g() {
		CabinetFragment fragment = (CabinetFragment) target;

		c_2[] kPropertyArr = CabinetFragment.bindingProperties;
		fragment.getScreenConfig().n(OnStart.INSTANCE);
	}

	@Override
	public void onFailure(Exception exception) {
		u5.a_2 callback = (u5.a_2) target;
		callback.invoke();
	}
}

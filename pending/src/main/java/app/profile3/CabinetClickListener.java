/*
 * Runs one of several click actions on a CabinetFragment, chosen by the integer given at
 * construction: dialing a fixed number, sending an event through the fragment's
 * getScreenConfig().n, or navigating through ErrorHandlingFragment.handleActionClick. The fragment
 * and the selector are set once and read on every click, and the clicked View is never used, so
 * one listener type serves many buttons.
 */
package app.profile3;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.reflect.KProperty;

import android.view.View;

import app.contacts.PhoneUtils;
import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetClickListener implements View.OnClickListener {
	
	/**
	 * Holds the type passed to the constructor and, despite its name, selects among all click
	 * actions, including logout, retry and orders.
	 */
	public final int _HelpPage;
	public final CabinetFragment fragment;

	public CabinetClickListener(CabinetFragment fragment, int type) {
		this._HelpPage = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		KProperty[] kPropertyArr = CabinetFragment.bindingProperties;

		CabinetFragment fragment = this.fragment;
		// 0 opens the fixed phone number, 7 sends OnRetry and 9 sends OnOrdersClicked. Both 1 and
		// any unlisted value send OnLogout. The remaining cases navigate by fixed action ids.
		switch (_HelpPage) {
			case 0:
				PhoneUtils.openPhone(fragment.P(), "88000000000");
				return;
			case 1:
				fragment.getScreenConfig().n(OnLogout.INSTANCE);
				return;
			case 2:
				// Each navigation case wraps a fixed action id in ActionOnlyNavDirections, which
				// carries the id alone with no arguments, so the destination gets nothing from
				// this screen.
				ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363156));
				return;
			case 3:
				ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363166));
				return;
			case 4:
				ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363168));
				return;
			case 5:
				ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363147));
				return;
			case 6:
				ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363161));
				return;
			case 7:
				fragment.getScreenConfig().n(OnRetry.INSTANCE);
				return;
			case 8:
				ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363142));
				return;
			case 9:
				fragment.getScreenConfig().n(OnOrdersClicked.INSTANCE);
				return;
			default:
				fragment.getScreenConfig().n(OnLogout.INSTANCE);
				return;
		}
	}
}

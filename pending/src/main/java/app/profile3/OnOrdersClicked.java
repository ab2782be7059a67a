package app.profile3;

import app.util.AppUtils;

public final class OnOrdersClicked extends AppUtils {
	/**
	 * A stateless event that callers send as the shared INSTANCE.
	 */
	public static final OnOrdersClicked INSTANCE = new OnOrdersClicked();
}

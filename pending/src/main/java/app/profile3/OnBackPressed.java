package app.profile3;

import app.util.AppUtils;

public final class OnBackPressed extends AppUtils {
	/**
	 * A stateless event with no fields, exposed as a shared INSTANCE.
	 */
	public static final OnBackPressed INSTANCE = new OnBackPressed();
}

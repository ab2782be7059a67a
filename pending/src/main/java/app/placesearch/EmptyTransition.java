package app.placesearch;

import transition.NavigationHelper;

public final class EmptyTransition extends NavigationHelper{
	/**
	 * A single shared instance that carries no data.
	 */
	public static final EmptyTransition INSTANCE = new EmptyTransition();
}

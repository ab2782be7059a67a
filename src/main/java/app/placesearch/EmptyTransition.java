/*
 * Data-less NavigationHelper; callers share the single INSTANCE.
 */
package app.placesearch;

import navigation.NavigationHelper;

public final class EmptyTransition extends NavigationHelper{
	public static final EmptyTransition INSTANCE = new EmptyTransition();
}

/*
 * Row with an empty title, a fixed resource id and a one-argument action.
 */
package app.placesearch;

import kotlin.jvm.functions.Function1;


public final class SearchEmptyItem extends ListItem {
	public final Function1 action;

	public SearchEmptyItem(Function1 action) {
		super("", 2131952272);
		this.action = action;
	}
}

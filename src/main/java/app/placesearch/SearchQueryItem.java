/*
 * Row whose title is the query. The null check on query runs only after the super constructor has
 * stored it, and getTitleResId returns the same constant passed to super.
 */
package app.placesearch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;


public final class SearchQueryItem extends ListItem {
	public final Function2 filter;

	public SearchQueryItem(String query, Function2 filter) {
		super(query, 2131952273);
		Intrinsics.checkNotNullParameter(query, "query");
		this.filter = filter;
	}

	@Override
	public final int getTitleResId() {
		return 2131952273;
	}
}

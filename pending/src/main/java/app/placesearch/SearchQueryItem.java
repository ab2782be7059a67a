package app.placesearch;

import app.di.SearchFilter;

import reflect.Intrinsics;

public final class SearchQueryItem extends ListItem {
	public final SearchFilter filter;

	public SearchQueryItem(String query, SearchFilter filter) {
		super(query, 2131952273);
		Intrinsics.checkNotNullParameter(query, "query");
		this.filter = filter;
	}

	/**
	 * Returns the same id given to super, so the override never changes the result.
	 */
	@Override
	public final int getTitleResId() {
		return 2131952273;
	}
}

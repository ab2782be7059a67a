/*
 * NavigationHelper that carries a search text and the chosen SearchResult. Both must be non-null,
 * and a null tag is reported under the name "item".
 */
package app.placesearch;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import app.orders.adapter.SearchResult;


public final class ItemTransition extends NavigationHelper {
	public final String text;

	public final SearchResult item;

	public ItemTransition(String text, SearchResult tag) {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(tag, "item");
		this.text = text;
		this.item = tag;
	}
}

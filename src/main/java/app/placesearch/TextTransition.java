/*
 * NavigationHelper that carries one non-null text; a null argument is reported under the name
 * "text".
 */
package app.placesearch;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;


public final class TextTransition extends NavigationHelper {
	public final String text;

	public TextTransition(String link) {
		Intrinsics.checkNotNullParameter(link, "text");
		this.text = link;
	}
}

/*
 * Base list row holding a title and a resource id; subclasses may override getTitleResId.
 */
package app.placesearch;

public abstract class ListItem {
	public final String title;
	public final int titleResId;

	public ListItem(String title, int titleResId) {
		this.title = title;
		this.titleResId = titleResId;
	}

	public int getTitleResId() {
		return this.titleResId;
	}
}

/*
 * Holds a table, filled once at class load, that maps a SuggestTag's ordinal to 1 for Metro, 2 for
 * House and 3 for Street; any other constant reads 0.
 */
package app.placesearch;

import ru.teltaro.android.domen.model.ItemPlace;

// Maps SuggestTag constants to switch case indices.
public abstract class SuggestTagSwitchMap {
	public static final int[] $SwitchMap$ru$teltaro$android$domen$model$ItemPlace$SuggestTag;

	static {
		// The array is sized by the enum's constant count at run time, so every ordinal indexes it
		// without going out of bounds.
		int[] map = new int[ItemPlace.SuggestTag.values().length];
		// Each entry is guarded on its own: if a constant is missing at run time, NoSuchFieldError
		// leaves that slot at 0 and the remaining entries are still filled.
		try {
			map[ItemPlace.SuggestTag.Metro.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[ItemPlace.SuggestTag.House.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[ItemPlace.SuggestTag.Street.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$teltaro$android$domen$model$ItemPlace$SuggestTag = map;
	}
}

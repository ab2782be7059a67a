package collections;

import java.util.List;

/** Hash step of a data class for a list field. */
public final class ListHashUtils {
    private ListHashUtils() {
    }

    /** Adds the list's hash to hash, then multiplies by multiplier for the next field. */
    public static int mixList(List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** Adds a list field's hash (0 when null), then multiplies by multiplier for the next field (OffersMapUiState). */
    public static int addList(List list, int hash, int multiplier) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }
}

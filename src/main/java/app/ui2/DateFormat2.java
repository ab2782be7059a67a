package app.ui2;

/**
 * The date patterns that DateFormatter parses and formats with.
 */
public enum DateFormat2 {
    DEFAULT("yyyy-MM-dd'T'HH:mm:ss"),
    YEAR_MONTH_DAY("yyyy-MM-dd"),
    FULL_MONTH("d MMMM yyyy"),
    SHORT_MONTH("dd.MM.yyyy");

    public final String pattern;

    DateFormat2(String pattern) {
        this.pattern = pattern;
    }
}

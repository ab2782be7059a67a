package textformat;

/** The date forms of the profile: as the API keeps a birthday, and as the form shows it. */
public enum DateFormat2 {
    YEAR_MONTH_DAY("yyyy-MM-dd"),
    SHORT_MONTH("dd.MM.yyyy");

    public final String pattern;

    DateFormat2(String pattern) {
        this.pattern = pattern;
    }
}

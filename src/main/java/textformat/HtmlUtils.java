package textformat;

/** Text clean-up of the profile form's fields. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** The text without surrounding blanks and with each run of inner blanks as one space. */
    public static String normalize(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }
}

package textformat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Rewrites a date from one form into another. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The date in the other form; "" when the text is no date in the first form (an unfinished one included). */
    public static String format(String date, DateFormat2 from, DateFormat2 to) {
        SimpleDateFormat parser = new SimpleDateFormat(from.pattern, Locale.ROOT);
        parser.setLenient(false);
        try {
            Date parsed = parser.parse(date);
            return parsed == null || date.length() != from.pattern.length() ? "" : new SimpleDateFormat(to.pattern, Locale.ROOT).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }
}

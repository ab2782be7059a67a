package app.util;

/**
 * The checkout's and the created order's storage time in words. The first commit holds this member only
 * in a merged helper of the same name (pending/src/main/java/app/util/AppUtils.java, Play services,
 * material and coroutine internals, which stays out of the build); this class gives its callers that member.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Hours below 24 in hours, from 24 up in whole days (rounded down), with the Russian plural form:
     * 5 -> "5 часов", 21 -> "21 час", 50 -> "2 дня"; 11-14 take the third form. 0 or less -> "2 дня".
     */
    public static String formatDurationRu(int totalHours) {
        if (totalHours <= 0) {
            return "2 дня";
        }
        boolean days = totalHours >= 24;
        int count = days ? totalHours / 24 : totalHours;
        String[] forms = days ? new String[]{"день", "дня", "дней"} : new String[]{"час", "часа", "часов"};
        int lastTwo = count % 100;
        int last = count % 10;
        String unit;
        if (lastTwo >= 11 && lastTwo <= 14) {
            unit = forms[2];
        } else if (last == 1) {
            unit = forms[0];
        } else if (last >= 2 && last <= 4) {
            unit = forms[1];
        } else {
            unit = forms[2];
        }
        return count + " " + unit;
    }
}

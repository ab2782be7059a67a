package t8;

import android.content.res.Resources;

/** View size helpers the product card's holders call. */
public final class ViewUtils {
    private ViewUtils() {}

    /** dp to px at the system display's density. */
    public static int dp(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }
}

/*
 * Converts dp to pixels, unboxes nullable numbers and flags with fixed defaults, and formats
 * numbers with thousands grouping.
 */
package app.ui2;

import android.content.res.Resources;
import android.util.TypedValue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Утилиты для работы с представлениями
 */
public abstract class ViewUtils
{

    public static final DecimalFormat ruNumberFormat;
    public static final DecimalFormat decimalFormat;

    public static final int dpToPx(Integer dp)
    {
        // Unit 1 is dip, scaled by the system display metrics rather than a context's, and the
        // cast truncates. At density 2.75, 10 dp gives 27.5 and returns 27; a null dp throws.
        return (int)TypedValue.applyDimension(1, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    public static final boolean unboxOrFalse(Boolean flag)
    {
        boolean value = flag == null ? false : flag;
        return value;
    }

    public static final boolean unboxOrTrue(Boolean flag)
    {
        boolean value = flag == null ? true : flag;
        return value;
    }

    public static final double unboxOrZero(Double number)
    {
        return number == null ? 0.0 : number;
    }

    public static final int unboxIntOrZero(Integer number)
    {
        int value = number == null ? 0 : number;
        return value;
    }

    public static final String formatThousands(int value)
    {
        // Groups digits by three using the Russian grouping separator, so 1234567 comes out as 1,
        // 234 and 567 joined by that separator.
        String formatted = ruNumberFormat.format(Integer.valueOf(value));
        return formatted;
    }


    static {
        Locale russianLocale = new Locale("ru", "RU");
        ruNumberFormat = new DecimalFormat("###,###", new DecimalFormatSymbols(russianLocale));
        // Uses the default locale's symbols and exactly one decimal digit with half-even rounding,
        // so 1234.56 gives "1,234.6" under an English locale.
        decimalFormat = new DecimalFormat("#,##0.0");
    }
}

/*
 * Each get() builds a fresh SimpleDateFormat from the DateFormat2 pattern with the Russian locale.
 * DateFormatter uses it as a ThreadLocal initializer, which gives each thread its own formatter.
 */
package app.ui2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Создаёт SimpleDateFormat с русской локалью для ThreadLocal
 */
public final class DateFormatSupplier implements Supplier {
    public final DateFormat2 format;

    public DateFormatSupplier(DateFormat2 dateFormat2) {
        this.format = dateFormat2;
    }

    @Override
    public final Object get() {
        return new SimpleDateFormat(this.format.pattern, new Locale("ru"));
    }
}

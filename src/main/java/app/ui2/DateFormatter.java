/*
 * Parses and formats dates through one ThreadLocal SimpleDateFormat per DateFormat2 constant, held
 * in threadLocalFormats, so threads do not share the formatter that SimpleDateFormat requires be
 * unshared. convert instead builds two fresh formatters with the device's default locale on every
 * call.
 */
package app.ui2;

import kotlin.collections.MapsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Утилита для работы с датами
 *
 * Предоставляет методы для парсинга дат, форматирования дат и пр.
 */
public abstract class DateFormatter {

    /**
     * Has one entry per DateFormat2 constant, filled once in the static block. MapsKt.getValue
     * throws NoSuchElementException for a missing key such as null.
     */
    public static final LinkedHashMap threadLocalFormats;

    /**
     * A null input, or any exception while looking up or parsing, gives null. DateFormat.parse
     * reads from the start of the string and can ignore trailing text, so extra characters after a
     * valid date do not by themselves cause null.
     */
    public static final Date parse2(String dateString, DateFormat2 format) {
        if (dateString != null) {
            try {
                ThreadLocal formatHolder = (ThreadLocal) MapsKt.getValue(threadLocalFormats, format);
                Date parsedDate = ((SimpleDateFormat) formatHolder.get()).parse(dateString);
                return parsedDate;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A null date gives an empty string; the supplier's Russian locale shapes any month or day
     * names in the output.
     */
    public static final String format(Date date, DateFormat2 format) {
        if (date == null) {
            return "";
        } else {
            ThreadLocal formatHolder = (ThreadLocal) MapsKt.getValue(threadLocalFormats, format);
            String formatted = ((SimpleDateFormat) formatHolder.get()).format(date);
            return formatted;
        }
    }


    public static final String convert(String dateString, DateFormat2 fromFormat, DateFormat2 toFormat) {
        try {
            // Uses Locale.getDefault rather than Russian, so textual months here follow the device
            // language, unlike in parse2 and format.
            SimpleDateFormat inputFormat = new SimpleDateFormat(fromFormat.pattern, Locale.getDefault());
            Date parsedDate = inputFormat.parse(dateString);
            String value;
            if (parsedDate != null) {
                value = new SimpleDateFormat(toFormat.pattern, Locale.getDefault()).format(parsedDate);
            } else {
                value = "";
            }

            Intrinsics.checkNotNull(value);
            return value;
        } catch (ParseException value) {
            return "";
        }
    }

    static {
        // Sized to at least 16 so that every constant fits without rehashing.
        LinkedHashMap formats = new LinkedHashMap<>(
                Math.max(MapsKt.mapCapacity(DateFormat2.values().length), 16)
        );

        for (DateFormat2 format : DateFormat2.values()) {
            formats.put(format, ThreadLocal.withInitial(new DateFormatSupplier(format)));
        }

        threadLocalFormats = formats;
    }
}

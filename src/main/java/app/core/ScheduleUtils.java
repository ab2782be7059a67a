/*
 * Works out whether a place is open now from its schedule lines and returns a WorkStatus with a
 * colour and a Russian label. DAY_NAMES maps two-letter Russian weekday abbreviations to 0 for
 * Sunday through 6 for Saturday, matching Calendar's DAY_OF_WEEK minus one. SCHEDULE_PATTERN pulls
 * the day part and the opening and closing times out of each line. getWorkStatus checks the lines
 * in order against the current time and returns the status from the first line that covers now or
 * an upcoming opening today; if none does, it reports closed.
 */
package app.core;

import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.Pair;

import kotlin.text.MatchResult;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utilities for parsing work schedules.
 */
public abstract class ScheduleUtils {

    /**
     * Typed as Object but holds a Map from day abbreviation to day number; readers cast it back.
     */
    public static final Object DAY_NAMES;

    public static final Regex SCHEDULE_PATTERN;

    static {
        Pair[] dayPairs = new Pair[7];
        Integer sunday = 0;
        dayPairs[0] = new Pair("\u0412\u0441", sunday);
        Integer monday = 1;
        dayPairs[1] = new Pair("\u041f\u043d", monday);
        Integer tuesday = 2;
        dayPairs[2] = new Pair("\u0412\u0442", tuesday);
        Integer wednesday = 3;
        dayPairs[3] = new Pair("\u0421\u0440", wednesday);
        Integer thursday = 4;
        dayPairs[4] = new Pair("\u0427\u0442", thursday);
        Integer friday = 5;
        dayPairs[5] = new Pair("\u041f\u0442", friday);
        Integer saturday = 6;
        dayPairs[6] = new Pair("\u0421\u0431", saturday);
        DAY_NAMES = MapsKt.mapOf(dayPairs);
        // Group 1 is the day part and groups 2 to 5 the opening and closing hours and minutes, as
        // in "Пн-Пт: 09:00-18:00"; find searches anywhere in the line, so surrounding text is
        // allowed.
        SCHEDULE_PATTERN = new Regex("([\u041f\u043d\u0412\u0442\u0421\u0440\u0427\u0442\u041f\u0442\u0421\u0431\u0412\u0441-]+):\\s(\\d{2}):(\\d{2})-(\\d{2}):(\\d{2})");
    }

    public static WorkStatus getWorkStatus(List schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        List list;
        Calendar instance = Calendar.getInstance();
        // Calendar field 7 is DAY_OF_WEEK with 1 for Sunday, so today runs 0 to 6; fields 11 and
        // 12 are hour of day and minute, giving minutes since midnight, so 14:30 is 870.
        int today = instance.get(7) - 1;
        int nowMinutes = (instance.get(12) + (instance.get(11) * 60));
        Iterator it = schedule.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // A round-the-clock line, compared case-insensitively after trimming, wins at once.
            if (StringsKt.equals(StringsKt.trim(str).toString(), "круглосуточно", true)) {
                return new WorkStatus(WorkStatusColor.OPEN, "Сейчас открыто");
            }
            MatchResult match = SCHEDULE_PATTERN.find(str, 0);
            if (match != null) {
                List groups = match.getGroupValues();
                String days = (String) groups.get(1);
                String openHour = (String) groups.get(2);
                String openMinute = (String) groups.get(3);
                String closeHour = (String) groups.get(4);
                String closeMinute = (String) groups.get(5);
                // Times become minutes since midnight: 09:30 gives 570.
                int openTime = (Integer.parseInt(openHour) * 60) + Integer.parseInt(openMinute);
                int closeTime = (Integer.parseInt(closeHour) * 60) + Integer.parseInt(closeMinute);
                int now = nowMinutes;
                int day = today;
                // Closing past midnight: after midnight the line belongs to the previous day.
                if (closeTime < openTime) {
                    // Example 20:00-02:00 at 01:00: close becomes 1560, and since 60 < 120 now
                    // becomes 1500 and the day becomes yesterday.
                    closeTime += 24 * 60;
                    if (nowMinutes < closeTime - 24 * 60) {
                        now = nowMinutes + 24 * 60;
                        // Adding 6 modulo 7 steps back one day without going negative: Sunday 0
                        // becomes Saturday 6.
                        day = (today + 6) % 7;
                    }
                }
                List split = StringsKt.split(days, new String[]{"-"}, false, 0);
                // Two parts means a day range; anything else is looked up as a single day.
                if (split.size() == 2) {
                    Integer startDay = (Integer) ((Map) DAY_NAMES).get(split.get(0));
                    Integer endDay = (Integer) ((Map) DAY_NAMES).get(split.get(1));
                    if (startDay != null && endDay != null) {
                        // Day range such as "Пн-Пт", wrapping over the end of the week.
                        IntProgression range = new IntRange(0, (((endDay.intValue() - startDay.intValue()) + 7) % 7));
                        ArrayList dayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator rangeIterator = range.iterator();
                        while (rangeIterator.hasNext()) {
                            int nextInt = ((IntIterator) rangeIterator).nextInt();
                            dayList.add(Integer.valueOf((startDay.intValue() + nextInt) % 7));
                        }
                        list = dayList;
                    } 
                    else {
                        // A pair with an unknown name falls back to looking up the whole text,
                        // which gives an empty list unless it is itself a day name.
                        Integer daysMarkO = (Integer) ((Map) DAY_NAMES).get(days);
                        list = daysMarkO != null ? CollectionsKt.listOf(Integer.valueOf(daysMarkO.intValue())) : EmptyList.INSTANCE;
                    }
                }
                else {
                    Integer daysSingle = (Integer) ((Map) DAY_NAMES).get(days);
                    // An unknown day leaves the list empty, so the line cannot match.
                    list = daysSingle != null ? CollectionsKt.listOf(Integer.valueOf(daysSingle.intValue())) : EmptyList.INSTANCE;
                }
                // day is yesterday when an overnight line is in its after-midnight part.
                if (list.contains(day)) {
                    if (openTime <= now && now < closeTime) {
                        int minutesToClose = closeTime - now;
                        // Within 20 minutes of closing the label gives the count, as in "До
                        // закрытия 15 мин"; within an hour it says closing soon; otherwise open.
                        if (minutesToClose <= 20) {
                            return new WorkStatus(WorkStatusColor.CLOSE, "До закрытия " + minutesToClose + " мин");
                        }
                        if (minutesToClose <= 60) {
                            return new WorkStatus(WorkStatusColor.SOON, "Скоро закроется");
                        }
                        return new WorkStatus(WorkStatusColor.OPEN, "Сейчас открыто");
                    }
                    // Uses the unshifted time, so opening 09:00 at 08:45 gives 15 minutes and a
                    // countdown label; a time after closing returns nothing and the next line is
                    // tried.
                    if (nowMinutes < openTime) {
                        int minutesToOpen = openTime - nowMinutes;
                        if (minutesToOpen <= 20) {
                            return new WorkStatus(WorkStatusColor.CLOSE, "До открытия " + minutesToOpen + " мин");
                        }
                        if (minutesToOpen <= 60) {
                            return new WorkStatus(WorkStatusColor.SOON, "Скоро откроется");
                        }
                        return new WorkStatus(WorkStatusColor.CLOSE, "Сейчас закрыто");
                    }
                }
            }
        }
        // No line covered now or an upcoming opening, or the list was empty.
        return new WorkStatus(WorkStatusColor.CLOSE, "Сейчас закрыто");
    }
}

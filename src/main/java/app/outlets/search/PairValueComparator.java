/*
 * Orders kotlin Pairs by their Double second values, delegating to ImageLoader.compareValues;
 * other element types fail the casts.
 */
package app.outlets.search;

import kotlin.Pair;

import app.util.container.ImageLoader;


import java.util.Comparator;

public final class PairValueComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ImageLoader.compareValues((Double) ((Pair) t).getSecond(), (Double) ((Pair) t2).getSecond());
    }
}

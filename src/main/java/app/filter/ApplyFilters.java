/*
 * A marker object with no data, shared through INSTANCE.
 */
package app.filter;

public final class ApplyFilters extends com.bumptech.glide.c_2 {
    public static final ApplyFilters INSTANCE = new ApplyFilters();
}

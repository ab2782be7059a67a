/*
 * A marker object with no data, shared through INSTANCE.
 */
package app.filter;

public final class ClearSelection extends com.bumptech.glide.c_2 {
    public static final ClearSelection INSTANCE = new ClearSelection();
}

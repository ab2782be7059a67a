/*
 * Stateless start event with one shared instance, INSTANCE, compared by identity.
 */
package app.minorder;

public final class OnStart extends com.bumptech.glide.d_2 {
    public static final OnStart INSTANCE = new OnStart();
}

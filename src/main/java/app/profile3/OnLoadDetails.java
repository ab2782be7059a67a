/*
 * Field-free event whose shared instance is reached through INSTANCE.
 */
package app.profile3;


public final class OnLoadDetails extends AppUtils {
	public static final OnLoadDetails INSTANCE = new OnLoadDetails();
}

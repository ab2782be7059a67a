/*
 * Attribute id arrays passed to obtainAttributes. The two destination classes each read index 0,
 * the android name attribute, of their own array.
 */
package app.navigation;

public abstract class NavigatorAttrs {
    public static final int[] dialogNavigatorAttrs = { android.R.attr.name };
    public static final int[] fragmentNavigatorAttrs = { android.R.attr.name };
    public static final int[] navGraphAttrs = { 2130968991 };
}

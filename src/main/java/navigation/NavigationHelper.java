package navigation;

/** Base type of the actions a screen hands to its view model (order details, catalog events). */
public abstract class NavigationHelper {
}

/*
 * Stateless singleton; the view model's initial state uses it as userLocation.
 */
package app.outlets.search;

public final class NoUserLocation {
    public static final NoUserLocation INSTANCE = new NoUserLocation();
}

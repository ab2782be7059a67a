/*
 * Marker interface grouping offer actions such as ToggleOutletFavorite and making them
 * Serializable.
 */
package app.offers2;

import java.io.Serializable;

public interface OffersAction extends Serializable {
}

/*
 * Marker interface for offers map events, all of which are Serializable.
 */
package app.offers2;

import java.io.Serializable;

public interface OffersMapEvent extends Serializable {
}

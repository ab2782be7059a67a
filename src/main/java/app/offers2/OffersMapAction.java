package app.offers2;

import java.io.Serializable;

/**
 * What the minimum-order sheet answers the offers map with (ClosedState): it travels in a fragment
 * result's bundle, so it is Serializable, as OffersMapEvent is.
 */
public interface OffersMapAction extends Serializable {
}

/*
 * Exception recording which cart quantity limit was hit plus an optional text from the server. Its
 * message is that text, or a generated one built from the limit's maximum when the server sent
 * none.
 */
package ru.teltaro.android.domen.model.cart;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartQuantityLimitException extends IllegalStateException {

    private final CartQuantityLimit limit;

    private final String serverMessage;

    public CartQuantityLimitException(CartQuantityLimit limit, String serverMessage) {
        // The limit is dereferenced only when serverMessage is null, so limit must then be
        // non-null; a maximum of 49 gives "Cart quantity limit 49 reached".
        super(serverMessage != null
                ? serverMessage
                : "Cart quantity limit " + limit.getMaximum() + " reached");
        this.limit = limit;
        // Stored as passed, so getServerMessage still returns null when the message was generated.
        this.serverMessage = serverMessage;
    }

    // Default-argument constructor: when bit 2 of the mask is set, serverMessage is left out.
    public CartQuantityLimitException(CartQuantityLimit limit,
                                      String serverMessage,
                                      int mask,
                                      DefaultConstructorMarker marker) {
        this(limit, (mask & 2) != 0 ? null : serverMessage);
    }

    public final CartQuantityLimit getLimit() {
        return limit;
    }

    public final String getServerMessage() {
        return serverMessage;
    }
}

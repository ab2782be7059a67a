/*
 * Holds a matched deep link: the Uri, its raw string, the resolved DeepLink destination, and an id
 * that the constructor draws from a random UUID. Because equals and hashCode include that id, two
 * matches built from the same uri, raw and destination still differ.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;


import java.util.UUID;

import app.deeplink.target.DeepLink;

/**
 * Глубокая ссылка: исходный Uri, сырая строка и назначение.
 * Каждому экземпляру присваивается случайный идентификатор.
 */
public final class DeepLinkMatch {

    public final String id;
    public final Uri uri;
    public final String raw;
    public final DeepLink destination;

    public DeepLinkMatch(Uri uri, String raw, DeepLink destination) {
        this.id = UUID.randomUUID().toString();
        this.uri = uri;
        this.raw = raw;
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepLinkMatch)) {
            return false;
        }
        DeepLinkMatch that = (DeepLinkMatch) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, that.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(raw, that.raw)) {
            return false;
        }
        if (!Intrinsics.areEqual(destination, that.destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to ((id*31 + uri)*31 + raw)*31 + destination, calling each hashCode directly. So
        // uri, raw and destination must be non-null here, even though equals tolerates nulls
        // through Intrinsics.areEqual.
        int result = id.hashCode() * 31;
        result = (raw.hashCode() + (uri.hashCode() + result) * 31) * 31;
        return destination.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DeepLink(id=" + id + ", uri=" + uri + ", raw=" + raw + ", destination=" + destination + ")";
    }
}

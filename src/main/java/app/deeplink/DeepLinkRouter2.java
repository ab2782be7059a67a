/*
 * Maps an intent's data URI to a ScreenEvent. A non-blank "region" query parameter first launches
 * a RegionUpdateJob on the UserSession, whether or not a route matches. The path is then tested
 * for four targets: home, sale, catalog and products. The first non-null target, in that order,
 * becomes the DeepLinkMatch destination. That destination is turned into a screen event carrying
 * the last path segment as its slug. A null intent, a missing data URI or no matching target gives
 * null.
 */
package app.deeplink;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;


import android.content.Intent;
import android.net.Uri;

import app.deeplink2.DeepLinkMatch;
import app.deeplink.target.CatalogDeepLink;
import app.deeplink.target.DeepLink;
import app.deeplink.target.HomeDeepLink;
import app.deeplink.target.ProductDeepLink;
import app.deeplink.target.SaleDeepLink;
import app.network.base.BaseKoinComponent;


import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ru.teltaro.android.data.repository_impl.RegionUpdateJob;
import ru.teltaro.android.data.repository_impl.UserSession;
import ru.teltaro.android.domen.model.ScreenEvent;


public final class DeepLinkRouter2 implements DeepLinkHandler {

    public final UserSession repository;

    public DeepLinkRouter2(UserSession repository) {
        this.repository = repository;
    }

    @Override
    public Object handle(Intent intent, kotlin.coroutines.Continuation callback) {
        Object decoded = null;
        Objects.toString(intent);
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String region = data.getQueryParameter("region");
                if (region != null && !StringsKt.isBlank(region)) {
                    UserSession repo = this.repository;
                    // The job is launched and not awaited, so routing goes on without waiting for
                    // the region update.
                    repo.launchInScope(repo, new RegionUpdateJob(repo, null));
                }
                String uriStr = data.toString();
                Intrinsics.checkNotNullExpressionValue(uriStr, "toString(...)");
                List<String> segments = Uri.parse(uriStr).getPathSegments();
                Intrinsics.checkNotNullExpressionValue(segments, "getPathSegments(...)");
                // lastOrNull gives null for an empty path, so a URI with no path segments never
                // yields a home link.
                Object scheme = CollectionsKt.lastOrNull(segments);

                DeepLink homeDeepLink = null;
                if (Intrinsics.areEqual(scheme, "deeplink")) {
                    homeDeepLink = new HomeDeepLink();
                }

                Uri parseSale = Uri.parse(uriStr);
                // indexOf gives the first "deeplink" segment, or -1 if there is none. With -1 the
                // check below reads index 0, so "/sale/x" with no "deeplink" segment still yields
                // a SaleDeepLink.
                int indexSale = parseSale.getPathSegments().indexOf("deeplink");
                List<String> segsSale = parseSale.getPathSegments();
                Intrinsics.checkNotNullExpressionValue(segsSale, "getPathSegments(...)");
                // Example: "/app/deeplink/sale/summer" gives index 1, and segment 2 is "sale". For
                // "/deeplink", getOrNull(1) is past the end and returns null, so no sale link is
                // made.
                Object schemeSale = CollectionsKt.getOrNull(segsSale, indexSale + 1);
                DeepLink saleDeepLink = !Intrinsics.areEqual(schemeSale, "sale") ? null : new SaleDeepLink(parseSale);

                Uri parseCatalog = Uri.parse(uriStr);
                int indexCatalog = parseCatalog.getPathSegments().indexOf("deeplink");
                List<String> segsCatalog = parseCatalog.getPathSegments();
                Intrinsics.checkNotNullExpressionValue(segsCatalog, "getPathSegments(...)");
                Object schemeCatalog = CollectionsKt.getOrNull(segsCatalog, indexCatalog + 1);
                // This uses the same segment rule as the sale check, but compares against
                // "catalog".
                DeepLink catalogDeepLink = !Intrinsics.areEqual(schemeCatalog, "catalog") ? null : new CatalogDeepLink(parseCatalog);

                Uri parseProduct = Uri.parse(uriStr);
                int indexProduct = parseProduct.getPathSegments().indexOf("deeplink");
                List<String> segsProduct = parseProduct.getPathSegments();
                Intrinsics.checkNotNullExpressionValue(segsProduct, "getPathSegments(...)");
                Object schemeProduct = CollectionsKt.getOrNull(segsProduct, indexProduct + 1);
                // The products target needs the plural "products" segment right after "deeplink".
                DeepLink productDeepLink = !Intrinsics.areEqual(schemeProduct, "products") ? null : new ProductDeepLink(parseProduct);

                // The first matching target wins.
                Iterator iterator = CollectionsKt.listOf(new DeepLink[]{
                        homeDeepLink, saleDeepLink, catalogDeepLink, productDeepLink}).iterator();
                Object firstNonNull = null;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if ((DeepLink) item != null) {
                        firstNonNull = item;
                        break;
                    }
                }
                DeepLink deepLink = (DeepLink) firstNonNull;
                DeepLinkMatch match = null;
                if (deepLink != null) {
                    // Only the destination of this match is read below; the URI and the string are
                    // stored in it but not used here.
                    match = new DeepLinkMatch(Uri.parse(uriStr), uriStr, deepLink);
                }
                if (match != null) {
                    decoded = match.destination;
                }
            }
        }
        // The when-style dispatch over the matched target: each non-home branch builds the same
        // region/slug pair and reads back only the slug.
        if (decoded instanceof HomeDeepLink) {
            return ScreenEvent.Main.INSTANCE;
        } else if (decoded instanceof SaleDeepLink) {
            Uri saleUri = ((SaleDeepLink) decoded).uri;
            String regionParam = saleUri.getQueryParameter("region");
            // A missing region becomes "", so no value in the map is null.
            if (regionParam == null) regionParam = "";
            List<String> segments = saleUri.getPathSegments();
            Intrinsics.checkNotNullExpressionValue(segments, "getPathSegments(...)");
            // The slug is the last path segment. "/deeplink/sale/summer" gives "summer", while
            // "/deeplink/sale" gives "sale" itself.
            String lastSegment = (String) CollectionsKt.lastOrNull(segments);
            String slug = lastSegment == null ? "" : lastSegment;
            java.util.Map values = MapsKt.mapOf(
                    new Pair("region", regionParam),
                    new Pair("slug", slug));
            Object slugValue = values.get("slug");
            if (slugValue == null) {
                return ScreenEvent.Sales.INSTANCE;
            }
            return new ScreenEvent.Sale((String) slugValue);
        } else if (decoded instanceof CatalogDeepLink) {
            Uri catalogUri = ((CatalogDeepLink) decoded).uri;
            String regionParam = catalogUri.getQueryParameter("region");
            if (regionParam == null) regionParam = "";
            List<String> segments = catalogUri.getPathSegments();
            Intrinsics.checkNotNullExpressionValue(segments, "getPathSegments(...)");
            String lastSegment = (String) CollectionsKt.lastOrNull(segments);
            String slug = lastSegment == null ? "" : lastSegment;
            java.util.Map values = MapsKt.mapOf(
                    new Pair("region", regionParam),
                    new Pair("slug", slug));
            Object slugValue = values.get("slug");
            if (slugValue == null) {
                return ScreenEvent.Catalogs.INSTANCE;
            }
            // Example: "/deeplink/catalog/phones" yields ScreenEvent.Catalog("phones").
            return new ScreenEvent.Catalog((String) slugValue);
        } else if (decoded instanceof ProductDeepLink) {
            Uri productUri = ((ProductDeepLink) decoded).uri;
            String regionParam = productUri.getQueryParameter("region");
            if (regionParam == null) regionParam = "";
            List<String> segments = productUri.getPathSegments();
            Intrinsics.checkNotNullExpressionValue(segments, "getPathSegments(...)");
            String lastSegment = (String) CollectionsKt.lastOrNull(segments);
            String slug = lastSegment == null ? "" : lastSegment;
            java.util.Map values = MapsKt.mapOf(
                    new Pair("region", regionParam),
                    new Pair("slug", slug));
            Object slugValue = values.get("slug");
            if (slugValue == null) {
                return ScreenEvent.Products.INSTANCE;
            }
            // Example: "/deeplink/products/123" yields ScreenEvent.Product("123").
            return new ScreenEvent.Product((String) slugValue);
        } else if (decoded == null) {
            return null;
        } else {
            // Any DeepLink subtype other than the four handled above ends here with an exception
            // instead of a null result.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

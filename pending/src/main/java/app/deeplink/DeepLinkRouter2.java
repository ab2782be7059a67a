package app.deeplink;

import E5.g_2;

import android.content.Intent;
import android.net.Uri;

import app.deeplink.match.DeepLinkMatch;
import app.deeplink.target.CatalogDeepLink;
import app.deeplink.target.DeepLink;
import app.deeplink.target.HomeDeepLink;
import app.deeplink.target.ProductDeepLink;
import app.deeplink.target.SaleDeepLink;
import app.network.base.BaseKoinComponent;

import i5.i_2;
import i5.j;
import i5.w_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ru.teltaro.android.data.repository_impl.RegionUpdateJob;
import ru.teltaro.android.data.repository_impl.UserSession;
import ru.teltaro.android.domen.model.ScreenEvent;

import reflect.h_2;

/**
 * Maps an incoming intent's URI to a ScreenEvent, or returns null when nothing matches.
 */
public final class DeepLinkRouter2 implements DeepLinkHandler {

    public final UserSession repository;

    public DeepLinkRouter2(UserSession repository) {
        this.repository = repository;
    }

    @Override
    public Object handle(Intent intent, n5.c_2 callback) {
        Object decoded = null;
        Objects.toString(intent);
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String region = data.getQueryParameter("region");
                // The region update is launched before matching, so it runs even when no target
                // matches.
                if (region != null && !g_2.n0(region)) {
                    UserSession repo = this.repository;
                    // The repository is passed both as the scope owner and as the job's target.
                    BaseKoinComponent.launchInScope(repo, repo, new RegionUpdateJob(repo, null));
                }
                String uriStr = data.toString();
                h_2.e(uriStr, "toString(...)");
                List<String> segments = Uri.parse(uriStr).getPathSegments();
                h_2.e(segments, "getPathSegments(...)");
                Object scheme = i_2.k0(segments);

                // Each target is built on its own; several can be non-null for the same URI.
                DeepLink homeDeepLink = null;
                if (h_2.a(scheme, "deeplink")) {
                    homeDeepLink = new HomeDeepLink();
                }

                Uri parseSale = Uri.parse(uriStr);
                // For "/deeplink/sale/x", indexOf gives 0 and segment 1 ("sale") is compared.
                // Without "deeplink", indexOf gives -1, so segment 0 is compared.
                int indexSale = parseSale.getPathSegments().indexOf("deeplink");
                List<String> segsSale = parseSale.getPathSegments();
                h_2.e(segsSale, "getPathSegments(...)");
                Object schemeSale = i_2.f0(indexSale + 1, segsSale);
                DeepLink saleDeepLink = !h_2.a(schemeSale, "sale") ? null : new SaleDeepLink(parseSale);

                Uri parseCatalog = Uri.parse(uriStr);
                // The same index rule as for sale, compared against "catalog".
                int indexCatalog = parseCatalog.getPathSegments().indexOf("deeplink");
                List<String> segsCatalog = parseCatalog.getPathSegments();
                h_2.e(segsCatalog, "getPathSegments(...)");
                Object schemeCatalog = i_2.f0(indexCatalog + 1, segsCatalog);
                DeepLink catalogDeepLink = !h_2.a(schemeCatalog, "catalog") ? null : new CatalogDeepLink(parseCatalog);

                Uri parseProduct = Uri.parse(uriStr);
                // The same index rule, compared against "products" in the plural.
                int indexProduct = parseProduct.getPathSegments().indexOf("deeplink");
                List<String> segsProduct = parseProduct.getPathSegments();
                h_2.e(segsProduct, "getPathSegments(...)");
                Object schemeProduct = i_2.f0(indexProduct + 1, segsProduct);
                DeepLink productDeepLink = !h_2.a(schemeProduct, "products") ? null : new ProductDeepLink(parseProduct);

                // The first matching target wins.
                Iterator iterator = j.V(new DeepLink[]{
                        homeDeepLink, saleDeepLink, catalogDeepLink, productDeepLink}).iterator();
                // The array order sets priority: home, then sale, catalog, product.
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
                    match = new DeepLinkMatch(Uri.parse(uriStr), uriStr, deepLink);
                }
                // decoded stays null when the intent, its data or every target is missing.
                if (match != null) {
                    decoded = match.deepLink;
                }
            }
        }
        if (decoded instanceof HomeDeepLink) {
            return ScreenEvent.Main.INSTANCE;
        } else if (decoded instanceof SaleDeepLink) {
            Uri saleUri = ((SaleDeepLink) decoded).uri;
            String regionParam = saleUri.getQueryParameter("region");
            // A missing region becomes "", so the map never holds a null region.
            if (regionParam == null) regionParam = "";
            List<String> segments = saleUri.getPathSegments();
            h_2.e(segments, "getPathSegments(...)");
            String lastSegment = (String) i_2.k0(segments);
            // A missing last segment becomes "", so slugValue is never null here and a Sale event
            // is built.
            String slug = lastSegment == null ? "" : lastSegment;
            java.util.Map values = w_2.P(
                    new h5.f_2("region", regionParam),
                    new h5.f_2("slug", slug));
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
            h_2.e(segments, "getPathSegments(...)");
            String lastSegment = (String) i_2.k0(segments);
            // The same defaulting as for sale: the slug is "" and never null.
            String slug = lastSegment == null ? "" : lastSegment;
            java.util.Map values = w_2.P(
                    new h5.f_2("region", regionParam),
                    new h5.f_2("slug", slug));
            Object slugValue = values.get("slug");
            if (slugValue == null) {
                return ScreenEvent.Catalogs.INSTANCE;
            }
            return new ScreenEvent.Catalog((String) slugValue);
        } else if (decoded instanceof ProductDeepLink) {
            Uri productUri = ((ProductDeepLink) decoded).uri;
            String regionParam = productUri.getQueryParameter("region");
            if (regionParam == null) regionParam = "";
            List<String> segments = productUri.getPathSegments();
            h_2.e(segments, "getPathSegments(...)");
            String lastSegment = (String) i_2.k0(segments);
            // The same defaulting: the slug falls back to "" when the path has no segments.
            String slug = lastSegment == null ? "" : lastSegment;
            java.util.Map values = w_2.P(
                    new h5.f_2("region", regionParam),
                    new h5.f_2("slug", slug));
            Object slugValue = values.get("slug");
            if (slugValue == null) {
                return ScreenEvent.Products.INSTANCE;
            }
            return new ScreenEvent.Product((String) slugValue);
        } else if (decoded == null) {
            return null;
        } else {
            // Reached only by a DeepLink subtype other than the four handled above.
            throw new E0.c_2();
        }
    }
}

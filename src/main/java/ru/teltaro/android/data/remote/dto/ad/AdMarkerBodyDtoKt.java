/*
 * Converts ad-marking DTOs from the network layer into domain models: a disclaimer nests inside a
 * marking, a marking inside a product, and products are collected into an AdProducts page with a
 * total. toAdMarkings is the entry point for a whole response and is the only mapper here that
 * accepts null. The single-object mappers throw NullPointerException through checkNotNullParameter
 * on a null receiver, so optional children are checked before they are mapped.
 */
package ru.teltaro.android.data.remote.dto.ad;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.data.remote.dto.PaginationDto;
import ru.teltaro.android.domen.model.ad.AdMarking;
import ru.teltaro.android.domen.model.ad.AdProduct;
import ru.teltaro.android.domen.model.ad.AdProducts;
import ru.teltaro.android.domen.model.ad.Disclaimer;

import app.ui2.ViewUtils;
import app.ui2.DateFormatter;
import app.ui2.DateFormat2;

import kotlin.jvm.internal.Intrinsics;

public final class AdMarkerBodyDtoKt {
    public static final Disclaimer toDisclaimer(DisclaimerDto disclaimerDto) {
        Intrinsics.checkNotNullParameter(disclaimerDto, "<this>");
        return new Disclaimer(disclaimerDto.getName(), disclaimerDto.getText());
    }

    public static final AdMarking toAdMarking(AdMarkingDto adMarkingDto) {
        Intrinsics.checkNotNullParameter(adMarkingDto, "<this>");
        DisclaimerDto disclaimer = adMarkingDto.getDisclaimer();
        // The disclaimer is optional and stays null when absent. Both validity bounds are read
        // through DateFormatter.parse2 with the same DateFormat2.DEFAULT format.
        return new AdMarking(adMarkingDto.isActive(), adMarkingDto.getErid(), adMarkingDto.getAdvertiser(), disclaimer != null ? toDisclaimer(disclaimer) : null, DateFormatter.parse2(adMarkingDto.getValidFrom(), DateFormat2.DEFAULT), DateFormatter.parse2(adMarkingDto.getValidTo(), DateFormat2.DEFAULT), adMarkingDto.getDisplayLocation());
    }

    public static final AdProduct toAdProduct(AdProductDto adProductDto) {
        Intrinsics.checkNotNullParameter(adProductDto, "<this>");
        String productGuid = adProductDto.getProductGuid();
        String productCode = adProductDto.getProductCode();
        String productName = adProductDto.getProductName();
        AdMarkingDto adMarking = adProductDto.getAdMarking();
        // The constructor takes the name before the code, which is the reverse of the order the
        // getters are read above, so keep that argument order when editing this call.
        return new AdProduct(productGuid, productName, productCode, adMarking != null ? toAdMarking(adMarking) : null);
    }

    public static final AdProducts toAdMarkings(AdProductsDto adProductsDto) {
        List list;
        // A null response and a null item list both end up as an empty product list rather than
        // null.
        Iterable iterable = adProductsDto == null ? null : adProductsDto.getItems();
        if (iterable == null) {
            list = null;
        } else {
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                AdProduct adProduct = null;
                // Null elements are dropped instead of failing, so the result can be shorter than
                // the input: items [a, null, b] map to two products.
                if (((AdProductDto) obj) != null) {
                    adProduct = toAdProduct((AdProductDto) obj);
                }
                if (adProduct != null) {
                    arrayList.add(adProduct);
                }
            }
            list = arrayList;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Integer total = null;
        if (adProductsDto != null) {
            PaginationDto pagination = adProductsDto.getPagination();
            if (pagination != null) {
                total = pagination.getTotal();
            }
        }
        // The total comes from the pagination block through ViewUtils.unboxIntOrZero,
        // independently of how many products survived mapping.
        return new AdProducts(list, ViewUtils.unboxIntOrZero(total));
    }
}

/*
 * Maps brand DTOs into domain Brand objects and wraps a converted page of them, with its
 * pagination, in a PaginatedList.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.data.remote.dto.content.ImageDto;
import ru.teltaro.android.domen.model.Brand;
import ru.teltaro.android.domen.model.PaginatedList;
import ru.teltaro.android.domen.model.Pagination;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BrandsDtoKt {
    /**
     * Missing title, slug and link become "". The image URL becomes "" both when the image object
     * is absent and when its url is null, and the id goes through ViewUtils.unboxIntOrZero.
     */
    public static final Brand toBrand(final BrandDto brandDto) {
        Intrinsics.checkNotNullParameter(brandDto, "<this>");
        int id = ViewUtils.unboxIntOrZero(brandDto.getId());
        String title = brandDto.getTitle();
        if (title == null) {
            title = "";
        }
        final String str = title;
        String slug = brandDto.getSlug();
        if (slug == null) {
            slug = "";
        }
        final String slugValue = slug;
        ImageDto image = brandDto.getImage();
        String s;
        if (image != null) {
            s = image.getUrl();
        } else {
            s = null;
        }
        if (s == null) {
            s = "";
        }
        final String imageUrl = s;
        String link = brandDto.getLink();
        if (link == null) {
            link = "";
        }
        return new Brand(id, str, slugValue, imageUrl, link);
    }

    /**
     * Items are converted in their original order through toBrand, and a null item list yields an
     * empty list. The pagination DTO is handed to PaginationDtoKt.toPagination even when it is
     * null.
     */
    public static final PaginatedList<Brand> toPaginatedList(final BrandsDto brandsDto) {
        Intrinsics.checkNotNullParameter(brandsDto, "<this>");
        List<BrandDto> items = brandsDto.getItems();
        List brands;
        if (items != null) {
            ArrayList<Brand> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (BrandDto brandDto : items) {
                list.add(BrandsDtoKt.toBrand(brandDto));
            }
            brands = list;
        } else {
            brands = null;
        }
        if (brands == null) {
            brands = CollectionsKt.emptyList();
        }
        Pagination pagination = PaginationDtoKt.toPagination(brandsDto.getPagination());
        return new PaginatedList<>(brands, pagination);
    }
}

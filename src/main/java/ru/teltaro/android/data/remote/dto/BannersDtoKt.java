/*
 * Converts banner DTOs from the network layer into domain Banner objects, replacing each missing
 * field with a neutral value so the domain model holds no null strings or lists. The wrapper-level
 * toBanners maps the item list through the list overload, which calls toBanner once per element,
 * and carries the pagination total alongside.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.teltaro.android.data.remote.dto.content.BodyDto;
import ru.teltaro.android.data.remote.dto.content.ImageDto;
import ru.teltaro.android.domen.model.Banner;
import ru.teltaro.android.domen.model.Banners;
import ru.teltaro.android.domen.model.content.BodyKt;

import app.ui2.DateFormat2;
import app.ui2.DateFormatter;
import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BannersDtoKt {
    /**
     * A null item list becomes an empty list; the total is passed as-is and is null when the
     * pagination block is absent.
     */
    public static final Banners toBanners(final BannersDto bannersDto) {
        Intrinsics.checkNotNullParameter(bannersDto, "<this>");
        List<BannerDto> items = bannersDto.getItems();
        List<Banner> banners;
        if (items != null) {
            banners = toBanners(items);
        } else {
            banners = null;
        }
        List bannerList = banners == null ? CollectionsKt.emptyList() : banners;
        PaginationDto pagination = bannersDto.getPagination();
        return new Banners(bannerList, (pagination != null) ? pagination.getTotal() : null);
    }

    /**
     * Every string falls back to "", and relatedProducts and body fall back to empty lists. For
     * example, an image object whose url is null yields the same "" as a missing image.
     */
    public static final Banner toBanner(final BannerDto bannerDto) {
        Intrinsics.checkNotNullParameter(bannerDto, "<this>");
        String title = bannerDto.getTitle();
        if (title == null) {
            title = "";
        }
        final String str = title;
        String slug = bannerDto.getSlug();
        if (slug == null) {
            slug = "";
        }
        final String slugValue = slug;
        ImageDto image = bannerDto.getImage();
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
        String pageAlias = bannerDto.getPageAlias();
        if (pageAlias == null) {
            pageAlias = "";
        }
        final int i = ViewUtils.unboxIntOrZero(bannerDto.getSort());
        // All three timestamps are parsed with the same DEFAULT format; whatever parse2 returns
        // for a null or malformed string is what the Banner's date fields hold.
        DateFormat2 format = DateFormat2.DEFAULT;
        final String createdAt = bannerDto.getCreatedAt();
        final Date createdDate = DateFormatter.parse2(createdAt, format);
        final String validTo = bannerDto.getValidTo();
        final Date validToDate = DateFormatter.parse2(validTo, format);
        final String publishedAt = bannerDto.getPublishedAt();
        final Date publishedDate = DateFormatter.parse2(publishedAt, format);
        List list = bannerDto.getRelatedProducts();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List<BodyDto> body = bannerDto.getBody();
        List bodyList;
        if (body != null) {
            bodyList = BodyKt.toBodyList(body);
        } else {
            bodyList = null;
        }
        if (bodyList == null) {
            bodyList = CollectionsKt.emptyList();
        }
        return new Banner(str, slugValue, imageUrl, pageAlias, i, createdDate, validToDate, publishedDate, list, bodyList);
    }

    public static final List<Banner> toBanners(final List<BannerDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // collectionSizeOrDefault returns the list's size for any Collection, so the ArrayList is
        // sized exactly; input order is kept, one banner per DTO.
        final ArrayList<Banner> banners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BannerDto bannerDto : list) {
            banners.add(toBanner(bannerDto));
        }
        return banners;
    }
}

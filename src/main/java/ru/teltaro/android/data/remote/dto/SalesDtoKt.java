/*
 * Maps a paged sales response into a PaginatedList of Sale. toPaginatedList converts each item
 * with toSale and attaches pagination from PaginationDtoKt.toPagination. toSale reduces nested
 * images to their URLs, converts body blocks with BodyKt.toBody and tags with TagDtoKt.toTag, and
 * resolves the sale type through SaleType.Companion.getByValue.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.teltaro.android.data.remote.dto.content.BodyDto;
import ru.teltaro.android.data.remote.dto.content.ImageDto;
import ru.teltaro.android.domen.model.PaginatedList;
import ru.teltaro.android.domen.model.Pagination;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.SaleType;
import ru.teltaro.android.domen.model.Tag;
import ru.teltaro.android.domen.model.content.BodyKt;

import app.ui2.DateFormat2;
import app.ui2.DateFormatter;

public final class SalesDtoKt {
   /**
    * A null item list gives an empty sales list. The pagination block is passed on even when null,
    * because toPagination checks for that itself.
    */
   public static final PaginatedList<Sale> toPaginatedList(SalesDto dto) {
      List<Sale> sales;
      Iterable<SaleDto> items = dto.getItems();
      if (items != null) {
         ArrayList<Sale> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

         for (SaleDto item : items) {
            list.add(toSale(item));
         }

         sales = list;
      } else {
         sales = null;
      }

      if (sales == null) {
         sales = CollectionsKt.emptyList();
      }

      Pagination pagination = PaginationDtoKt.toPagination(dto.getPagination());
      return new PaginatedList<>(sales, pagination);
   }

   public static final Sale toSale(SaleDto dto) {
      String value = dto.getTitle();
      String title = value == null ? "" : value;
      value = dto.getSlug();
      String slug = value == null ? "" : value;
      // Both images reduce to their URL; a missing image object and a missing URL are treated
      // alike and give "".
      ImageDto previewImageDto = dto.getPreviewImage();
      String previewImage = previewImageDto != null ? previewImageDto.getUrl() : null;
      if (previewImage == null) {
         previewImage = "";
      }

      ImageDto imageDto = dto.getImage();
      String imageUrl = imageDto != null ? imageDto.getUrl() : null;
      if (imageUrl == null) {
         imageUrl = "";
      }

      // Each element is whatever BodyKt.toBody returns, in input order, and a missing body gives
      // an empty list.
      List body;
      Iterable<BodyDto> bodyDtos = dto.getBody();
      if (bodyDtos != null) {
         ArrayList bodyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(bodyDtos, 10));

         for (BodyDto bodyDto : bodyDtos) {
            bodyList.add(BodyKt.toBody(bodyDto));
         }

         body = bodyList;
      } else {
         body = null;
      }

      if (body == null) {
         body = CollectionsKt.emptyList();
      }

      SaleType saleType = SaleType.Companion.getByValue(dto.getSaleType());
      value = dto.getPromocode();
      String promocode = value == null ? "" : value;
      // validTo stays a raw string, whereas publishedAt is parsed into a Date with the DEFAULT
      // layout.
      value = dto.getValidTo();
      String validTo = value == null ? "" : value;
      Date publishedAt = DateFormatter.parse2(dto.getPublishedAt(), DateFormat2.DEFAULT);
      // Starts as null so that the fallback below also covers a missing tag list; the related
      // product ids get the same empty-list default.
      List<Tag> tags = null;
      Iterable<TagDto> tagDtos = dto.getTags();
      if (tagDtos != null) {
         ArrayList<Tag> tagList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagDtos, 10));

         for (TagDto tagDto : tagDtos) {
            tagList.add(TagDtoKt.toTag(tagDto));
         }

         tags = tagList;
      }

      if (tags == null) {
         tags = CollectionsKt.emptyList();
      }

      List<String> relatedProducts = dto.getRelatedProducts();
      if (relatedProducts == null) {
         relatedProducts = CollectionsKt.emptyList();
      }

      return new Sale(title, slug, previewImage, imageUrl, body, saleType, promocode, validTo, publishedAt, tags, relatedProducts);
   }
}

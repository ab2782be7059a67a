/*
 * Converts tag DTOs to domain Tag objects, turning a missing title or slug into "" and always
 * passing false as the third constructor argument.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.Tag;

public final class TagDtoKt {
   public static final Tag toTag(TagDto dto) {
      String value = dto.getTitle();
      String title = value == null ? "" : value;
      value = dto.getSlug();
      String slug = value == null ? "" : value;
      // mask 4 leaves the third argument at its default value
      return new Tag(title, slug, false);
   }

   /**
    * Unlike toReferralList, a missing items list returns null here instead of an empty list, so
    * callers must check the result.
    */
   public static final List<Tag> toTags(TagsDto dto) {
      Iterable<TagDto> items = dto.getItems();
      if (items != null) {
         ArrayList<Tag> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

         for (TagDto item : items) {
            tags.add(toTag(item));
         }

         return tags;
      } else {
         return null;
      }
   }
}

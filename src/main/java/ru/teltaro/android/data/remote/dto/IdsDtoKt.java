/*
 * Copies the id list out of an IdsDto into a new list, so that callers get an empty list instead
 * of null when the response carries no ids.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class IdsDtoKt {
   public static final List<String> toIds(IdsDto dto) {
      List<String> result;
      Iterable<String> ids = dto.getIds();
      if (ids != null) {
         // The capacity is only a presize hint: the collection's size, or 10 if ids is not a
         // Collection.
         ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));

         for (String item : ids) {
            list.add(item);
         }

         result = list;
      } else {
         result = null;
      }

      if (result == null) {
         result = CollectionsKt.emptyList();
      }

      return result;
   }
}

/*
 * Maps static profile info DTOs to ProfileStaticInfoDomain objects, one per element in input
 * order.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.static_info.ProfileStaticInfoDomain;

public final class StaticInfoKt {
   public static final ProfileStaticInfoDomain toStaticInfo(StaticInfoDto dto) {
      int id = dto.getId();
      String title = dto.getTitle();
      String slug = dto.getSlug();
      // The constructor takes slug before title, the reverse of the read order above, so swapping
      // them would silently mix up the two strings.
      return new ProfileStaticInfoDomain(id, slug, title);
   }

   /**
    * Returns domain objects, not DTOs, and list must not be null.
    */
   public static final List<ProfileStaticInfoDomain> toStaticInfoDto(List<StaticInfoDto> list) {
      ArrayList<ProfileStaticInfoDomain> infos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
      Iterator<StaticInfoDto> iterator = list.iterator();

      while(iterator.hasNext()) {
         infos.add(toStaticInfo(iterator.next()));
      }

      return infos;
   }
}

/*
 * Converts outlet DTOs from the remote API into domain Outlet objects. toOutlets maps a list
 * element by element through toOutlet. toOutlet replaces each missing text field with an empty
 * string and missing working hours with an empty list, and hands the nested contact block to
 * toOutletContactInfo.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.domen.model.OutletContactInfo;

import app.ui2.ViewUtils;

public final class OutletDtoKt {
   public static final Outlet toOutlet(OutletDto dto) {
      // Every string field follows the same rule: a null from the DTO becomes "", so Outlet never
      // receives a null id, title, address, city, subway, mall or time label.
      String value = dto.getId();
      String id = value == null ? "" : value;
      value = dto.getTitle();
      String title = value == null ? "" : value;
      value = dto.getAddress();
      String address = value == null ? "" : value;
      value = dto.getCity();
      String city = value == null ? "" : value;
      value = dto.getSubway();
      String subway = value == null ? "" : value;
      value = dto.getMall();
      String mall = value == null ? "" : value;
      value = dto.getTimeLabel();
      String timeLabel = value == null ? "" : value;
      List<String> workingHours = dto.getWorkingHours();
      if (workingHours == null) {
         workingHours = CollectionsKt.emptyList();
      }

      // mask 16384 leaves the fifteenth argument at its default value
      return new Outlet(id, title, address, city, subway, mall, ViewUtils.unboxOrZero(dto.getLat()), ViewUtils.unboxOrZero(dto.getLon()), dto.getPrice(), timeLabel, workingHours, ViewUtils.unboxOrFalse(dto.isFavourite()), ViewUtils.unboxOrFalse(dto.isAlreadyVisited()), toOutletContactInfo(dto.getContactInfo()), false);
   }

   /**
    * Accepts a null contact block; both fields then come out as "", so every outlet gets a
    * non-null OutletContactInfo.
    */
   private static final OutletContactInfo toOutletContactInfo(OutletContactInfoDto dto) {
      String value = dto != null ? dto.getPhoneNumber() : null;
      String phoneNumber = value == null ? "" : value;
      value = dto != null ? dto.getEmail() : null;
      String email = value == null ? "" : value;
      return new OutletContactInfo(phoneNumber, email);
   }

   /**
    * Keeps the input order, and an empty list gives an empty result. A null list is not accepted,
    * because iterator() is called on it directly.
    */
   public static final List<Outlet> toOutlets(List<OutletDto> list) {
      ArrayList<Outlet> outlets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
      Iterator<OutletDto> iterator = list.iterator();

      while(iterator.hasNext()) {
         outlets.add(toOutlet(iterator.next()));
      }

      return outlets;
   }
}

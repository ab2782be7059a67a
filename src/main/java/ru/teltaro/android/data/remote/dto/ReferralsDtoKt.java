/*
 * Builds the referral screen model: toReferrals pairs the header from toReferralsInfo with the
 * list from toReferralList, which maps each entry through toReferral. Missing strings become ""
 * and a missing referral list becomes an empty list. A missing info block yields an info object
 * whose five fields are all empty.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.Referral;
import ru.teltaro.android.domen.model.Referrals;
import ru.teltaro.android.domen.model.ReferralsInfo;

import app.ui2.DateFormat2;
import app.ui2.DateFormatter;
import app.ui2.ViewUtils;

public final class ReferralsDtoKt {
   public static final Referral toReferral(ReferralDto dto) {
      String value = dto.getMobilePhone();
      String mobilePhone = value == null ? "" : value;
      value = dto.getUsername();
      String username = value == null ? "" : value;
      // The join date is parsed with the YEAR_MONTH_DAY layout, and what a missing or malformed
      // date produces is decided by DateFormatter.parse2.
      Date date = DateFormatter.parse2(dto.getJoinDate(), DateFormat2.YEAR_MONTH_DAY);
      int bonuses = ViewUtils.unboxIntOrZero(dto.getBonuses());
      return new Referral(mobilePhone, username, date, bonuses, ViewUtils.unboxOrFalse(dto.getActive()));
   }

   /**
    * Unlike toOutlets, this accepts a null list and returns an empty list for it; the null branch
    * only feeds the empty-list fallback below.
    */
   public static final List<Referral> toReferralList(List<ReferralDto> list) {
      List<Referral> result;
      if (list != null) {
         ArrayList<Referral> referrals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
         Iterator<ReferralDto> iterator = list.iterator();

         while(iterator.hasNext()) {
            referrals.add(toReferral(iterator.next()));
         }

         result = referrals;
      } else {
         result = null;
      }

      if (result == null) {
         result = CollectionsKt.emptyList();
      }

      return result;
   }

   public static final Referrals toReferrals(ReferralsDto dto) {
      return new Referrals(toReferralsInfo(dto.getInfo()), toReferralList(dto.getReferrals()));
   }

   /**
    * dto may be null, in which case each getter is skipped and all five strings, the last being
    * the terms of use, come out as "". For example, a DTO with only a title gives that title and
    * four empty strings.
    */
   public static final ReferralsInfo toReferralsInfo(ReferralsInfoDto dto) {
      String value = dto != null ? dto.getTitle() : null;
      if (value == null) {
         value = "";
      }

      String title = value;
      value = dto != null ? dto.getSubtitle() : null;
      if (value == null) {
         value = "";
      }

      String subtitle = value;
      value = dto != null ? dto.getImage() : null;
      if (value == null) {
         value = "";
      }

      String image = value;
      value = dto != null ? dto.getContent() : null;
      if (value == null) {
         value = "";
      }

      String content = value;
      value = dto != null ? dto.getTermOfUse() : null;
      if (value == null) {
         value = "";
      }

      return new ReferralsInfo(title, subtitle, image, content, value);
   }
}

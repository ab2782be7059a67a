/*
 * Builds the domain notification settings from the DTO by turning each of three groups (marketing,
 * favourite products and services, in that order) into an sms, push and email triple.
 */
package ru.teltaro.android.data.remote.dto;

import ru.teltaro.android.domen.model.mailing.NotificationSettingsDomain;
import ru.teltaro.android.domen.model.mailing.NotificationTypeDomain;

public final class NotificationSettingsDtoKt {
   public static final NotificationSettingsDomain toNotificationSettings(NotificationSettingsDto dto) {
      // Every group must be present, because a null group would throw here with no null check. The
      // sms, push and email order must match the NotificationTypeDomain constructor.
      return new NotificationSettingsDomain(new NotificationTypeDomain(dto.getMarketingNotifications().getSms(), dto.getMarketingNotifications().getPush(), dto.getMarketingNotifications().getEmail()), new NotificationTypeDomain(dto.getFavouritesProducts().getSms(), dto.getFavouritesProducts().getPush(), dto.getFavouritesProducts().getEmail()), new NotificationTypeDomain(dto.getServicesNotifications().getSms(), dto.getServicesNotifications().getPush(), dto.getServicesNotifications().getEmail()));
   }
}

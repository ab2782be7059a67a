/*
 * Builds a UserProfile from a profile DTO that may itself be null. In that case every string field
 * except birthday comes out as "", the bonus count goes through unboxIntOrZero with null, and
 * gender is resolved from null by Gender.Companion.getByValue.
 */
package ru.teltaro.android.data.remote.dto;

import ru.teltaro.android.domen.model.Gender;
import ru.teltaro.android.domen.model.UserProfile;

import app.ui2.ViewUtils;

public final class UserProfileDtoKt {
   public static final UserProfile toUserProfile(UserProfileDto dto) {
      String id = dto != null ? dto.getId() : null;
      if (id == null) {
         id = "";
      }

      String phone = dto != null ? dto.getPhone() : null;
      if (phone == null) {
         phone = "";
      }

      String name = dto != null ? dto.getName() : null;
      if (name == null) {
         name = "";
      }

      String lastName = dto != null ? dto.getLastName() : null;
      if (lastName == null) {
         lastName = "";
      }

      String firstName = dto != null ? dto.getFirstName() : null;
      if (firstName == null) {
         firstName = "";
      }

      String patronym = dto != null ? dto.getPatronym() : null;
      if (patronym == null) {
         patronym = "";
      }

      String email = dto != null ? dto.getEmail() : null;
      if (email == null) {
         email = "";
      }

      Gender gender = Gender.Companion.getByValue(dto != null ? dto.getGender() : null);
      // birthday is the one string without a default: it stays null when missing and is kept as
      // raw text, not parsed into a date.
      String birthday = dto != null ? dto.getBirthday() : null;
      int bonusesCount = ViewUtils.unboxIntOrZero(dto != null ? dto.getBonusesCount() : null);
      String link = dto != null ? dto.getLink() : null;
      if (link == null) {
         link = "";
      }

      // Argument order matters here: name, lastName and firstName are three separate strings of
      // the same type, so a swap would still compile.
      return new UserProfile(id, phone, name, lastName, firstName, patronym, email, gender, birthday, bonusesCount, link);
   }
}

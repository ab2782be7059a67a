/*
 * Turns an access and refresh token DTO into Tokens; a null DTO or a missing token yields "" in
 * its place, never null.
 */
package ru.teltaro.android.data.remote.dto;

import ru.teltaro.android.domen.model.Tokens;

public final class TokensDtoKt {
   public static final Tokens toTokens(TokensDto dto) {
      String value = dto != null ? dto.getAccess() : null;
      String access = value == null ? "" : value;
      value = dto != null ? dto.getRefresh() : null;
      String refresh = value == null ? "" : value;
      return new Tokens(access, refresh);
   }
}

/*
 * Turns the paging block of a response into a Pagination of offset, limit, total and total pages.
 * A null DTO is never dereferenced: each getter is skipped and null is handed to unboxIntOrZero
 * instead.
 */
package ru.teltaro.android.data.remote.dto;

import ru.teltaro.android.domen.model.Pagination;

import app.ui2.ViewUtils;

public final class PaginationDtoKt {
   public static final Pagination toPagination(PaginationDto dto) {
      int offset = ViewUtils.unboxIntOrZero(dto != null ? dto.getOffset() : null);
      int limit = ViewUtils.unboxIntOrZero(dto != null ? dto.getLimit() : null);
      int total = ViewUtils.unboxIntOrZero(dto != null ? dto.getTotal() : null);
      return new Pagination(offset, limit, total, ViewUtils.unboxIntOrZero(dto != null ? dto.getTotalPages() : null));
   }
}

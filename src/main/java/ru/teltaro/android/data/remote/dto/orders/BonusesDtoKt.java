/*
 * Maps a bonuses DTO to the domain model, passing the accrued and spent counts through
 * ViewUtils.unboxIntOrZero in that order.
 */
package ru.teltaro.android.data.remote.dto.orders;

import ru.teltaro.android.domen.model.orders.Bonuses;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BonusesDtoKt {
    public static final Bonuses toBonuses(BonusesDto bonusesDto) {
        Intrinsics.checkNotNullParameter(bonusesDto, "<this>");
        return new Bonuses(ViewUtils.unboxIntOrZero(bonusesDto.getAccrued()), ViewUtils.unboxIntOrZero(bonusesDto.getSpent()));
    }
}

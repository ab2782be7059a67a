/*
 * Converts grade DTOs into domain Grade objects: toGrades maps a possibly null list and toGrade
 * converts each element.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.Grade;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GradesDtoKt {
    /**
     * A null input yields an empty list rather than null.
     */
    public static final List<Grade> toGrades(final List<GradeDto> list) {
        List<Grade> grades;
        if (list != null) {
            final ArrayList<Grade> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (GradeDto gradeDto : list) {
                converted.add(GradesDtoKt.toGrade(gradeDto));
            }
            grades = converted;
        }
        else {
            grades = null;
        }
        if (grades == null) {
            return CollectionsKt.emptyList();
        }
        return grades;
    }

    /**
     * Title and image default to "". The accrue percent is unboxed as a double, while the pay
     * percent, amount to next grade and progress percent are unboxed as ints.
     */
    public static final Grade toGrade(final GradeDto gradeDto) {
        Intrinsics.checkNotNullParameter(gradeDto, "<this>");
        String title = gradeDto.getTitle();
        if (title == null) {
            title = "";
        }
        final String str = title;
        String image = gradeDto.getImage();
        if (image == null) {
            image = "";
        }

        final String imageUrl = image;
        final double unboxOrZero = ViewUtils.unboxOrZero(gradeDto.getAccruePercent());
        final int n = ViewUtils.unboxIntOrZero(gradeDto.getPayPercent());
        // The fifth Grade argument is always false, whatever the DTO contains.
        final boolean b = false;
        final boolean completed = ViewUtils.unboxOrFalse(gradeDto.isCompleted());

        final int amountToNextGrade = ViewUtils.unboxIntOrZero(gradeDto.getAmountToNextGrade());
        final int progressPercent = ViewUtils.unboxIntOrZero(gradeDto.getProgressPercent());

        return new Grade(str, imageUrl, unboxOrZero, n, b, completed, amountToNextGrade, progressPercent);
    }
}

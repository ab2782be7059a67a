/*
 * Immutable snapshot of the bonuses screen: loading flag, error text, the full bonus list,
 * questions, grade, the part of the list currently shown and a total. Updates never mutate it.
 * copy$default builds a new state from an old one and a bit mask. Value equality lets a state flow
 * treat equal snapshots as unchanged. allBonuses and bonusesToShow are checked for null on
 * construction, while the other reference fields may be null.
 */
package bonuses;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import app.presentation.flow.BaseState;

import java.util.List;

import ru.teltaro.android.domen.model.Grade;

public final class BonusesState extends BaseState {
    public final boolean isLoading;

    public final String error;

    /**
     * Every loaded bonus; LoadMoreBonuses replaces bonusesToShow with a prefix of this list.
     */
    public final List allBonuses;

    public final List questions;

    public final Grade grade;

    public final List bonusesToShow;

    public final Integer total;

    /**
     * Each set bit in i keeps the matching field of bonusesState, and each clear bit takes the
     * argument instead: 1 isLoading, 2 error, 4 allBonuses, 8 questions, 16 grade, 32
     * bonusesToShow, 64 total. Example: 95 sets every bit except 32, so only bonusesToShow is
     * replaced.
     */
    public static BonusesState copy$default(BonusesState bonusesState, boolean loading, String str, List allBonuses, List list, Grade grade, List bonusesToShow, Integer num, int i) {
        boolean isLoading2;
        String error;
        List allBonuses2;
        List questions;
        Grade grade2;
        List bonusesToShow2;
        Integer total;
        if ((i & 1) != 0) {
            isLoading2 = bonusesState.isLoading;
        } else {
            isLoading2 = loading;
        }
        if ((i & 2) != 0) {
            error = bonusesState.error;
        } else {
            error = str;
        }
        if ((i & 4) != 0) {
            allBonuses2 = bonusesState.allBonuses;
        } else {
            allBonuses2 = allBonuses;
        }
        if ((i & 8) != 0) {
            questions = bonusesState.questions;
        } else {
            questions = list;
        }
        if ((i & 16) != 0) {
            grade2 = bonusesState.grade;
        } else {
            grade2 = grade;
        }
        if ((i & 32) != 0) {
            bonusesToShow2 = bonusesState.bonusesToShow;
        } else {
            bonusesToShow2 = bonusesToShow;
        }
        if ((i & 64) != 0) {
            total = bonusesState.total;
        } else {
            total = num;
        }
        bonusesState.getClass();
        // The null checks run on the values finally chosen, so a null argument is only rejected
        // when its bit is clear.
        Intrinsics.checkNotNullParameter(allBonuses2, "allBonuses");
        Intrinsics.checkNotNullParameter(bonusesToShow2, "bonusesToShow");
        return new BonusesState(isLoading2, error, allBonuses2, questions, grade2, bonusesToShow2, total);
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof BonusesState)) {
            return false;
        }
        BonusesState bonusesState = (BonusesState) any;
        if (this.isLoading != bonusesState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, bonusesState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allBonuses, bonusesState.allBonuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questions, bonusesState.questions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grade, bonusesState.grade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusesToShow, bonusesState.bonusesToShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, bonusesState.total)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null questions, grade or
        // total adds 0.
        int result = util.HashUtils.addObject(this.allBonuses, b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31), 31);
        List list = this.questions;
        int hashCode = 0;
        int questionsHash;
        if (list == null) {
            questionsHash = 0;
        } else {
            questionsHash = list.hashCode();
        }
        int withQuestions = (result + questionsHash) * 31;
        Grade grade = this.grade;
        int gradeHash;
        if (grade != null) {
            gradeHash = grade.hashCode();
        } else {
            gradeHash = 0;
        }
        int result2 = util.HashUtils.addObject(this.bonusesToShow, (withQuestions + gradeHash) * 31, 31);
        Integer num = this.total;
        if (num != null) {
            hashCode = num.hashCode();
        }
        return result2 + hashCode;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order inside BonusesState(...).
        boolean loading = this.isLoading;
        String str = this.error;
        List list = this.allBonuses;
        List list2 = this.questions;
        Grade grade = this.grade;
        List list3 = this.bonusesToShow;
        Integer num = this.total;
        StringBuilder sb = new StringBuilder("BonusesState(isLoading=");
        sb.append(loading);
        sb.append(", error=");
        sb.append(str);
        sb.append(", allBonuses=");
        sb.append(list);
        sb.append(", questions=");
        sb.append(list2);
        sb.append(", grade=");
        sb.append(grade);
        sb.append(", bonusesToShow=");
        sb.append(list3);
        sb.append(", total=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }

    /**
     * allBonuses and bonusesToShow are checked first, so a null for either throws before any field
     * is set.
     */
    public BonusesState(boolean isLoading, String error, List allBonuses, List questions, Grade grade, List bonusesToShow, Integer total) {
        Intrinsics.checkNotNullParameter(allBonuses, "allBonuses");
        Intrinsics.checkNotNullParameter(bonusesToShow, "bonusesToShow");
        this.isLoading = isLoading;
        this.error = error;
        this.allBonuses = allBonuses;
        this.questions = questions;
        this.grade = grade;
        this.bonusesToShow = bonusesToShow;
        this.total = total;
    }
}

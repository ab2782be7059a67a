/*
 * Immutable value holding a grades screen's loading flag, error text and grade list. equals,
 * hashCode and toString are all built over those three fields, so two states with the same content
 * compare equal and hash alike.
 */
package app.grades;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import app.presentation.flow.BaseState;

import util.HashUtils;

import java.util.List;


public final class GradeUiState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final List grades;

    /**
     * The arguments come in the order error, grades, isLoading, which differs from the field
     * order, so callers must match this order.
     */
    public GradeUiState(String error, List grades, boolean isLoading) {
        this.isLoading = isLoading;
        this.error = error;
        this.grades = grades;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradeUiState)) {
            return false;
        }
        GradeUiState other = (GradeUiState) obj;
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grades, other.grades)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = b1_2.hashStep((Boolean.hashCode(this.isLoading) * 31), this.error, 31);
        List grades = this.grades;
        // A null grades list adds 0 to the hash, which agrees with equals treating two null lists
        // as equal.
        return hash + (grades == null ? 0 : grades.hashCode());
    }

    @Override
    public String toString() {
        return HashUtils.builderOf("GradeUiState(isLoading=", this.isLoading, ", error=", this.error, ", grades=").append(this.grades).append(")").toString();
    }
}

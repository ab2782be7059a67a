/*
 * Holds an immutable snapshot of a loading flag, an error text and optional content, with
 * value-based equals, hashCode and toString so that equal snapshots compare and hash alike.
 */
package app.factory;

import app.presentation.flow.BaseState;
import util.HashUtils;

import com.google.android.gms.internal.measurement.b1_2;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.content.Content;

public final class AboutCompanyUiState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final Content content;

    public AboutCompanyUiState(boolean isLoading, String error, Content content) {
        this.isLoading = isLoading;
        this.error = error;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutCompanyUiState)) {
            return false;
        }
        AboutCompanyUiState aboutCompanyUiState = (AboutCompanyUiState) obj;
        // Intrinsics.areEqual compares null-safely, so two states with null content and equal flag
        // and error are equal.
        if (this.isLoading != aboutCompanyUiState.isLoading || !Intrinsics.areEqual(this.error, aboutCompanyUiState.error) || !Intrinsics.areEqual(this.content, aboutCompanyUiState.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: isLoading true gives Boolean.hashCode 1231, times 31 is 38161, before error is
        // folded in by hashStep.
        int f = b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31);
        Content content = this.content;
        // A null content adds 0 instead of calling hashCode on null.
        return f + (content == null ? 0 : content.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtils.concat("AboutCompanyUiState(isLoading=", this.isLoading, ", error=", this.error, ", content=").append(this.content).append(")")
                .toString();
    }
}

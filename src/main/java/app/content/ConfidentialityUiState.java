/*
 * Immutable screen state for confidentiality content: a loading flag, an optional error text and
 * optional content. Two instances are equal when all three fields match. hashCode starts from the
 * flag's hash times 31, passes that with the error to a helper, then adds the content hash, or 0
 * when content is null. toString prints the fields in declaration order.
 */
package app.content;

import com.google.android.gms.internal.measurement.b1_2;

import app.presentation.flow.BaseState;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.content.Content;

public final class ConfidentialityUiState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final Content content;

    public ConfidentialityUiState(boolean isLoading, String error, Content content) {
        this.isLoading = isLoading;
        this.error = error;
        this.content = content;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ConfidentialityUiState)) {
            return false;
        } else {
            ConfidentialityUiState other = (ConfidentialityUiState) object;
            if (this.isLoading != other.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int v = b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31);
        Content content = this.content;
        // Null content adds nothing, so two states differing only in null versus absent content
        // still hash alike.
        return v + (content == null ? 0 : content.hashCode());
    }


    @Override
    public final String toString() {
        boolean loading = this.isLoading;
        String s = this.error;
        Content content = this.content;
        StringBuilder sb = new StringBuilder("ConfidentialityUiState(isLoading=");
        sb.append(loading);
        sb.append(", error=");
        sb.append(s);
        sb.append(", content=");
        sb.append(content);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable UI state holding a loading flag, an error message, the user profile, a caret offset in
 * the email field and the notification settings. It has value semantics: equals compares all five
 * fields, hashCode combines the same five, and toString lists them. New states are made with
 * copy$default, which keeps chosen fields from an existing state and takes the rest from its
 * arguments.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import app.presentation.flow.BaseState;


import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.mailing.NotificationSettingsDomain;

import util.HashUtils;

public final class MailingUiState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final UserProfile userProfile;
    /**
     * A caret offset within the email field, compared and hashed like the other fields.
     */
    public final int selectionStartEmail;
    public final NotificationSettingsDomain notificationSettings;

    public MailingUiState(boolean isLoading, String error, UserProfile userProfile, int selectionStartEmail, NotificationSettingsDomain notificationSettings) {
        this.isLoading = isLoading;
        this.error = error;
        this.userProfile = userProfile;
        this.selectionStartEmail = selectionStartEmail;
        this.notificationSettings = notificationSettings;
    }

    /**
     * Each set bit of the mask keeps that field from mailingUiState instead of the argument: 1
     * isLoading, 4 userProfile, 8 selectionStartEmail, 16 notificationSettings. Bit 2 has no
     * argument because error is always copied. E.g. mask 9 keeps isLoading and selectionStartEmail
     * and takes the passed profile and settings.
     */
    public static MailingUiState copy$default(MailingUiState mailingUiState, boolean z10, UserProfile userProfile, int i10, NotificationSettingsDomain notificationSettingsDomain, int i11) {

        if ((i11 & 1) != 0) {
            z10 = mailingUiState.isLoading;
        }
        String error = mailingUiState.error;
        if ((i11 & 4) != 0) {
            userProfile = mailingUiState.userProfile;
        }

        if ((i11 & 8) != 0) {
            i10 = mailingUiState.selectionStartEmail;
        }

        if ((i11 & 16) != 0) {
            notificationSettingsDomain = mailingUiState.notificationSettings;
        }

        mailingUiState.getClass();
        return new MailingUiState(z10, error, userProfile, i10, notificationSettingsDomain);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailingUiState)) {
            return false;
        }
        MailingUiState mailingUiState = (MailingUiState) obj;
        if (this.isLoading != mailingUiState.isLoading) {
            return false;
        }
        // Null-safe comparison: two null errors count as equal.
        if (!Intrinsics.areEqual(this.error, mailingUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProfile, mailingUiState.userProfile)) {
            return false;
        }
        if (this.selectionStartEmail != mailingUiState.selectionStartEmail) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationSettings, mailingUiState.notificationSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null userProfile or notificationSettings adds 0; a field added to equals must be added
        // here too so equal states keep equal hashes.
        int f10 = b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31);
        UserProfile userProfile = this.userProfile;
        int e10 = HashUtils.combineHash(this.selectionStartEmail, (f10 + (userProfile == null ? 0 : userProfile.hashCode())) * 31, 31);
        NotificationSettingsDomain notificationSettingsDomain = this.notificationSettings;
        return e10 + (notificationSettingsDomain != null ? notificationSettingsDomain.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MailingUiState(isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", error=");
        sb2.append(this.error);
        sb2.append(", userProfile=");
        sb2.append(this.userProfile);
        sb2.append(", selectionStartEmail=");
        sb2.append(this.selectionStartEmail);
        sb2.append(", notificationSettings=");
        sb2.append(this.notificationSettings);
        sb2.append(")");
        return sb2.toString();
    }
}

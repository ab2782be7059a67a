/*
 * Converts a UserProfile into the PatchUserProfileData request body, turning missing or empty text
 * fields into null.
 */
package ru.teltaro.android.domen.model;

import ru.teltaro.android.domen.request.PatchUserProfileData;

public final class UserProfileKt {

    public static final PatchUserProfileData toPatchUserProfileData(UserProfile profile) {
        // Arguments go in order: last name, first name, patronym, email, gender value, birthday. A
        // null profile or null field gives null, and an empty string also becomes null, so
        // lastName "X" with firstName "" yields "X" and null. Gender is passed through getValue
        // with no emptiness check.
        return new PatchUserProfileData(
                profile != null && profile.getLastName() != null ? (profile.getLastName().length() == 0 ? null : profile.getLastName())
                        : null,
                profile != null && profile.getFirstName() != null ? (profile.getFirstName().length() == 0 ? null : profile.getFirstName())
                        : null,
                profile != null && profile.getPatronym() != null ? (profile.getPatronym().length() == 0 ? null : profile.getPatronym())
                        : null,
                profile != null && profile.getEmail() != null ? (profile.getEmail().length() == 0 ? null : profile.getEmail()) : null,
                profile != null && profile.getGender() != null ? profile.getGender().getValue() : null,
                profile != null ? (profile.getBirthday() != null ? (profile.getBirthday().length() == 0 ? null : profile.getBirthday())
                        : null) : null);
    }

}

/*
 * Immutable pair of a generation number and a nullable phone string; two requests are equal only
 * when both parts match.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoRequest {
    public final long generation;
    public final String phone;

    /**
     * phone may be null, and both equals and hashCode handle that case.
     */
    public ProfilePhotoRequest(long generation, String phone) {
        this.generation = generation;
        this.phone = phone;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfilePhotoRequest)) {
            return false;
        }
        ProfilePhotoRequest profilePhotoRequest = (ProfilePhotoRequest) other;
        return this.generation == profilePhotoRequest.generation && Intrinsics.areEqual(this.phone, profilePhotoRequest.phone);
    }

    public int hashCode() {
        // The hash is Long.hashCode(generation) times 31, plus the phone's hash or 0 for a null
        // phone; generation 1 with no phone gives 31.
        int i = Long.hashCode(this.generation) * 31;
        String phone = this.phone;
        return i + (phone == null ? 0 : phone.hashCode());
    }

    public String toString() {
        return "ProfilePhotoRequest(generation=" + this.generation + ", phone=" + this.phone + ")";
    }
}

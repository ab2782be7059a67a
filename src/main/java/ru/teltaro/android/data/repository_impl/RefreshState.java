/*
 * Immutable pair of a generation counter and a nullable token, compared by value so that two
 * refresh states match only when both parts agree.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshState {

    public final long generation;
    public final String token;

    public RefreshState(long generation, String token) {
        this.generation = generation;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefreshState)) return false;
        RefreshState state = (RefreshState) other;
        // generation is compared first, and the token comparison is null-safe, so two null tokens
        // with the same generation are equal.
        if (this.generation != state.generation) return false;
        if (!Intrinsics.areEqual(this.token, state.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode matches equals: 31 times the generation hash plus the token hash, with a null
        // token counting as 0; for example, generation 1 with a null token gives 31.
        int hash = Long.hashCode(generation) * 31;
        hash = hash + (token == null ? 0 : token.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "RefreshState(generation=" + this.generation + ", token=" + this.token + ")";
    }
}

/*
 * Result of reading a token at startup: the token itself, which may be null, and whether the read
 * failed, compared by value.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.jvm.internal.Intrinsics;

public final class StartupTokenRead {

    public final String token;
    public final boolean failed;

    public StartupTokenRead(String token, boolean failed) {
        this.token = token;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first; otherwise both the null-safe token and the failed flag
        // must match, so a null token with failed true differs from a null token with failed
        // false.
        if (this != other) {
            if (other instanceof StartupTokenRead) {
                StartupTokenRead read = (StartupTokenRead) other;
                if (Intrinsics.areEqual(this.token, read.token)) {
                    if (this.failed == read.failed) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int tokenHash;
        if (token == null) {
            tokenHash = 0;
        } else {
            tokenHash = token.hashCode();
        }

        // A null token counts as 0, so the result is 31 times the token hash plus the boolean's
        // hash; for example, a null token with failed false gives Boolean.hashCode(false).
        int hash = tokenHash * 31;
        return Boolean.hashCode(this.failed) + hash;
    }

    @Override
    public final String toString() {
        return "StartupTokenRead(token=" + this.token + ", failed=" + this.failed + ")";
    }
}

/*
 * Builds a description from a fixed set of library versions given at construction plus whatever
 * versions the shared VersionStore holds when describe is called. Each entry is written as
 * name/version, and entries are joined by single spaces.
 */
package library;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {

    /**
     * For entries a/1 and b/2 the result is a/1 b/2, in the set's iteration order; the hasNext
     * check keeps a trailing space off.
     */
    public static String formatVersions(final Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
            LibraryVersion libraryversion = (LibraryVersion) iterator.next();
            sb.append(libraryversion.libraryName);
            sb.append('/');
            sb.append(libraryversion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set<LibraryVersion> registered;
        synchronized ((HashSet) versionStore.versions) {
            registered = Collections.unmodifiableSet((HashSet) versionStore.versions);
        }

        // With no registered versions the fixed string is returned with no space appended.
        if (registered.isEmpty()) {
            return versionString;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(versionString);
        sb.append(' ');
        Set<LibraryVersion> versions;
        synchronized ((HashSet) versionStore.versions) {
            versions = Collections.unmodifiableSet((HashSet) versionStore.versions);
        }
        sb.append(formatVersions(versions));
        return sb.toString();
    }

    public LibraryVersionList(Set versions, VersionStore versionstore) {
        // The construction-time set is formatted once and kept as text, so later changes to that
        // set are not reflected.
        versionString = formatVersions(versions);
        versionStore = versionstore;
    }

    public final String versionString;
    public final VersionStore versionStore;
}

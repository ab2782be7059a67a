/*
 * Value object pairing a library name with a version; equals and hashCode both use the two fields.
 */
package library;

public final class LibraryVersion {

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;


        // A null version is rejected with NullPointerException, so equals and hashCode can call
        // methods on it directly.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
            return;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof LibraryVersion) {
                LibraryVersion libraryversion = (LibraryVersion) o;
                if (libraryName.equals(libraryversion.libraryName)) {
                    if (version.equals(libraryversion.version)) return true;
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal name and version give the same hash, matching equals; multiplying by 1000003 makes
        // the name and version contribute differently.
        return (1000003 * (1000003 ^ libraryName.hashCode())) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        // Produces LibraryVersion{libraryName=..., version=...}, passing the version and closing
        // brace to StringBuilders.finish.
        return text.StringBuilders.finish(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }

    public final String libraryName;
    public final String version;
}

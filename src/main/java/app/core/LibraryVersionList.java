/*
 * Holds a set of library versions flattened into one string, together with a handler reference.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String versions;
    public final DelegatingHandler info;

    public LibraryVersionList(Set<LibraryVersion> libraryVersions, DelegatingHandler info) {
        this.versions = joinVersions(libraryVersions);
        this.info = info;
    }

    /**
     * Joins each entry as name/version separated by single spaces, in the set's iteration order: a
     * 1.0 and b 2 give "a/1.0 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> versionParts) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versionParts.iterator();
        while (iterator.hasNext()) {
            LibraryVersion part = iterator.next();
            builder.append(part.libraryName).append('/').append(part.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}

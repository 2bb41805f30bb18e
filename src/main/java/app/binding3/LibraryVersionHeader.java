/*
 * Builds a space-separated list of "name/version" entries from a fixed set of library versions
 * supplied at construction. On each request it appends whatever versions currently sit in a shared
 * ReaderAdapter, whose delegate must be a Set of LibraryVersion.
 */
package app.binding3;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionHeader {

  public final String versionString;
  public final ReaderAdapter registry;

  public LibraryVersionHeader(Set<LibraryVersion> libraryVersions, ReaderAdapter registry) {
    this.versionString = joinLibraryVersions(libraryVersions);
    this.registry = registry;
  }

  public String getUserAgent() {
    ReaderAdapter registry = this.registry;
    Set<LibraryVersion> registeredVersions;
    // Locks the delegate set, which is the same monitor getSnapshot uses. The emptiness test that
    // follows reads the live set through this view, since the view is not a copy.
    synchronized (registry.delegate) {
      registeredVersions = Collections.unmodifiableSet((Set<LibraryVersion>) registry.delegate);
    }
    if (registeredVersions.isEmpty()) {
      return versionString;
    } else {
      return versionString + ' ' + joinLibraryVersions(registry.getSnapshot());
    }
  }

  /**
   * Entries follow the set's own iteration order, with a space only between entries. For example,
   * {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
   */
  public static String joinLibraryVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> it = libraryVersions.iterator();
    while (it.hasNext()) {
      LibraryVersion version = it.next();
      builder.append(version.libraryName).append('/').append(version.version);
      if (it.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}

/*
 * Immutable pair of a library name and a version string. Both are required to be non-null, and
 * equality and hashing combine both fields, so instances can serve as set elements.
 */
package app.binding3;

public final class LibraryVersion {
  /** The library name. */
  public final String libraryName;

  /** The library version. */
  public final String version;

  /**
   * The name is rejected before the version, so when both are null the exception names the library
   * name.
   */
  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field hash is XORed in after a multiply by 1000003, so swapping the two values, as in
    // ("a","b") versus ("b","a"), generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}

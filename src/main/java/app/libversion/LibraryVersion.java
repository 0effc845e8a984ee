package app.libversion;

/**
 * A library's name and version, as the user agent lists them ("name/version").
 */
public abstract class LibraryVersion {

    public abstract String libraryName();

    public abstract String version();

    static LibraryVersion create(String libraryName, String version) {
        return new AutoValueLibraryVersion(libraryName, version);
    }
}

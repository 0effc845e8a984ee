/*
 * Keeps one process-wide registry, created lazily with double-checked locking on a volatile field,
 * and exposes its library set only as a read-only view.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryVersionRegistry {

    private static volatile LibraryVersionRegistry instance;

    private final Set<LibraryVersion> libraries = new HashSet<>();

    LibraryVersionRegistry() {}

    public static LibraryVersionRegistry getInstance() {
        final LibraryVersionRegistry current = instance;
        if (current != null) {
            return current;
        }
        synchronized (LibraryVersionRegistry.class) {
            if (instance == null) {
                instance = new LibraryVersionRegistry();
            }
            return instance;
        }
    }

    Set<LibraryVersion> getLibraries() {
        synchronized (libraries) {
            // The view is live, so later changes to libraries show through it. The lock covers
            // only creating the view.
            return Collections.unmodifiableSet(libraries);
        }
    }
}

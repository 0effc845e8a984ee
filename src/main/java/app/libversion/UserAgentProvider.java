/*
 * Builds a user-agent string of name/version pairs. The set that the Firebase container collects
 * is formatted once at construction. The registry's set is formatted again on each getUserAgent
 * call and appended after a space.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class UserAgentProvider implements UserAgent {

    private final String formattedLibraries;
    private final LibraryVersionRegistry registry;

    UserAgentProvider(Set<LibraryVersion> libraries,
                             LibraryVersionRegistry registry) {
        this.formattedLibraries = formatLibraries(libraries);
        this.registry = registry;
    }

    public static Component<UserAgent> getComponent() {
        return Component.builder(UserAgent.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> new UserAgentProvider(container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance()))
                .build();
    }

    private static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();

        // Pairs are joined by single spaces in the set's iteration order, which a hash-based set
        // does not fix. {a/1, b/2} may give "a/1 b/2" or "b/2 a/1", and an empty set gives an
        // empty string.
        for (Iterator<LibraryVersion> iter = libraries.iterator(); iter.hasNext();) {
            LibraryVersion library = iter.next();

            sb.append(library.libraryName());
            sb.append('/');
            sb.append(library.version());

            if (iter.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        if (this.registry.getLibraries().isEmpty()) {
            return formattedLibraries;
        }
        // With an empty container set and a registry entry x/1, this returns " x/1" with a leading
        // space.
        return formattedLibraries + " " + formatLibraries(this.registry.getLibraries());
    }
}

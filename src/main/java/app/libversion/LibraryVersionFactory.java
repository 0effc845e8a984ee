/*
 * Creates Firebase components that each add one LibraryVersion to the container's set. The version
 * comes either from fixed strings or from the Context the container provides.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionFactory {

    public static Component<?> libraryVersion(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static Component<?> libraryVersionFromContext(String libraryName, Extractor<Context> extractor) {
        // Context is a required dependency, and the extractor runs only when the container
        // instantiates this component.
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> LibraryVersion.create(libraryName, extractor.extract(container.get(Context.class))))
                .build();
    }

    public interface Extractor<T> {
        String extract(T t);
    }
}

package app.components;

import com.google.firebase.components.Dependency;

/**
 * Stands for Firebase's {@code com.google.firebase.components.Dependency} (firebase-components):
 * what a component needs, handed on to the library's.
 */
public final class ComponentDependency {

    private final Dependency dependency;

    private ComponentDependency(Dependency dependency) {
        this.dependency = dependency;
    }

    Dependency getDependency() {
        return dependency;
    }

    public static ComponentDependency required(Class<?> type) {
        return new ComponentDependency(Dependency.required(type));
    }

    public static ComponentDependency setOf(Class<?> type) {
        return new ComponentDependency(Dependency.setOf(type));
    }
}

package app.components;

import com.google.firebase.components.Component;

import java.util.Set;

/**
 * Stands for Firebase's {@code com.google.firebase.components.Component} (firebase-components): a
 * component and its builder under readable names, each call handed on to the library's.
 */
public final class ComponentDefinition<T> {

    private final Component<T> component;

    private ComponentDefinition(Component<T> component) {
        this.component = component;
    }

    public static <T> ComponentDefinition<T> intoSet(T value, Class<T> type) {
        return new ComponentDefinition<>(Component.intoSet(value, type));
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> type) {
        return new Builder<>(Component.intoSetBuilder(type));
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(Component.builder(type));
    }

    /** The components a factory reads: one instance of a type, or all instances put into a set. */
    public interface Container {
        <U> U get(Class<U> type);

        <U> Set<U> getSet(Class<U> type);
    }

    public interface Factory<T> {
        T create(Container container);
    }

    public static final class Builder<T> {
        private final Component.Builder<T> builder;

        private Builder(Component.Builder<T> builder) {
            this.builder = builder;
        }

        public Builder<T> add(ComponentDependency dependency) {
            builder.add(dependency.getDependency());
            return this;
        }

        public Builder<T> factory(Factory<T> factory) {
            builder.factory(container -> factory.create(new Container() {
                @Override
                public <U> U get(Class<U> type) {
                    return container.get(type);
                }

                @Override
                public <U> Set<U> getSet(Class<U> type) {
                    return container.setOf(type);
                }
            }));
            return this;
        }

        public ComponentDefinition<T> build() {
            return new ComponentDefinition<>(builder.build());
        }
    }
}

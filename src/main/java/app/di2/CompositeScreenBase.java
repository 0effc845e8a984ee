package app.di2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.componentmanagers.ScreenComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Combines the screen-scope interfaces into one abstract type. A concrete subclass must implement
 * every method they declare.
 */
public abstract class CompositeScreenBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    ScreenComponentManager.ScreenLifecycleEntryPoint, GeneratedComponent {

}

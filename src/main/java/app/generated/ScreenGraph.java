/*
 * Keeps what a retained screen shares across configuration changes: the application graph, the
 * saved-state holder and the retained lifecycle. Each call to activityComponentBuilder() returns a
 * fresh builder. That builder stores the activity it is given, and build() makes a FeatureGraph
 * from the application graph, this graph and that activity. A build() without a prior activity()
 * passes null.
 */
package app.generated;

import android.app.Activity;

import app.di2.CompositeScreenBase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The screen component (Hilt's {@code ActivityRetainedC}): lives as long as a screen across
 * configuration changes, and builds the component of each activity instance.
 */
public final class ScreenGraph extends CompositeScreenBase {
  final ApplicationGraph app;
  final SavedStateHandleHolder savedStateHandleHolder;
  private final ActivityRetainedLifecycle lifecycle;

  ScreenGraph(ApplicationGraph app, SavedStateHandleHolder savedStateHandleHolder, ActivityRetainedLifecycle lifecycle) {
    this.app = app;
    this.savedStateHandleHolder = savedStateHandleHolder;
    this.lifecycle = lifecycle;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        // ScreenGraph.this names the enclosing graph; a bare this here would be the anonymous
        // builder.
        return new FeatureGraph(app, ScreenGraph.this, activity);
      }
    };
  }
}

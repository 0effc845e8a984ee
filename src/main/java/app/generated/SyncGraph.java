/*
 * Answers the view model factory for one view model. It returns the view model providers, which
 * the application graph's bindings build from this graph's SavedStateHandle, and the bindings'
 * assisted factories. The nested Builder gathers the handle and the lifecycle through its setters,
 * and build() passes both to a new graph. A setter that is never called leaves its value null.
 */
package app.generated;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di2.CompositeSyncBase;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;

/**
 * The view model component (Hilt's {@code ViewModelC}): one per view model that Hilt's factory
 * builds, with that view model's SavedStateHandle; hands the factory the providers of the view
 * models.
 */
public final class SyncGraph extends CompositeSyncBase {
  private final ApplicationGraph app;
  private final SavedStateHandle savedStateHandle;
  private final ViewModelLifecycle lifecycle;

  SyncGraph(ApplicationGraph app, SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
    this.app = app;
    this.savedStateHandle = savedStateHandle;
    this.lifecycle = lifecycle;
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // This graph's own handle goes into the call, so each graph's map is built for its own view
    // model's saved state.
    return app.bindings.viewModelProviders(savedStateHandle);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return app.bindings.getViewModelAssistedFactories();
  }

  /**
   * Each build() makes a new graph from the builder's current values. Setters called after one
   * build only change later builds.
   */
  static final class Builder implements ViewModelComponentBuilder {
    private final ApplicationGraph app;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle lifecycle;

    Builder(ApplicationGraph app) {
      this.app = app;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      lifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new SyncGraph(app, savedStateHandle, lifecycle);
    }
  }
}

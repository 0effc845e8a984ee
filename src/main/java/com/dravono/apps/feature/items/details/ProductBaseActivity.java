package com.dravono.apps.feature.items.details;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written from its caller ({@link ProductCarouselActivity}): the product carousel's activity base, the
 * Hilt-style injection of the tree's other activity bases (through {@link ItemDetailsInjector}) on
 * core's navigation activity, under the names the activity gives it: {@link #getLayoutResId()} is
 * the navigation graph, {@link #getIntentExtras()} its start destination's arguments.
 */
public abstract class ProductBaseActivity<State extends ThemeProvider, VM extends BaseViewModel<State>> extends AbstractNavToolbarActivity<State, VM> implements GeneratedComponentManager<Object> {
  /**
   * Created once, on first use, by getComponentManager. It is volatile so the unlocked read there
   * sees a fully built manager.
   */
  private volatile u30.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ProductBaseActivity() {
    super();
    // Called from the constructor so the listener exists before any context is available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void inject() {
    u30.a_2 manager = getComponentManager();
    manager.c();
  }

  /**
   * Retrieves the manager that generates the Activity component for this instance.
   */
  public final u30.a_2 getComponentManager() {
    // Double-checked locking. Without the inner check under the lock, two threads could each
    // create a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager that will generate the Activity component. Can be
   * overridden to return something else, though the default implementation covers the usual case.
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  /**
   * Injects the members of {@link ProductCarouselActivity}, only once. Can be overridden if the
   * injection needs to be customized.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before the injector runs, so later calls return at once. A failed injection is not
      // retried.
      injected = true;
      ItemDetailsInjector injector = (ItemDetailsInjector) generatedComponent();
      injector.injectActivity((ProductCarouselActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
    setupToolbar();
  }

  /** The navigation graph of the activity. */
  public abstract int getLayoutResId();

  /** The arguments of the graph's start destination. */
  public Bundle getIntentExtras() {
    return null;
  }

  @Override
  public int getGraphId() {
    return getLayoutResId();
  }

  @Override
  public Bundle getStartDestArgs() {
    return getIntentExtras();
  }

  /** Hides the status bar over the carousel's pages. */
  public void hideStatusBar() {
    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).hide(WindowInsetsCompat.Type.statusBars());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }
}

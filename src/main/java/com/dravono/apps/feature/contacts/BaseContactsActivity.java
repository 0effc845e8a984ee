/*
 * Gives a toolbar-less activity field injection through a lazily created a_2 component manager.
 * The constructor registers a context-available listener that calls inject, which casts the
 * component to ContactsActivityInjector and injects this activity once; onCreate and onDestroy
 * then call c() and a() on the same manager, each after the superclass step.
 */
package com.dravono.apps.feature.contacts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravono.apps.core.ui.base.AbstractNavToolbarLessActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;

import u30.a_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseContactsActivity<S extends ThemeProvider, VM extends BaseViewModel<S>> extends AbstractNavToolbarLessActivity<S, VM>
    implements GeneratedComponentManager<Object> {
  private volatile a_2 componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; registering here puts the
   * listener in place before onCreate dispatches context availability.
   */
  BaseContactsActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  /**
   * Does not touch the injected flag; it only makes sure the manager exists and calls its c().
   */
  private void injectIfNeeded() {
    componentManager().c();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // componentManager() would build a manager here if none had been created yet.
    componentManager().a();
  }

  /**
   * Returns the lazily created component manager.
   */
  public final a_2 componentManager() {
    // Double-checked locking on a volatile field, so createComponentManager runs at most once per
    // instance.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses can override this method to provide their own.
   *
   * @see #componentManager()
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * The flag turns repeat calls into no-ops; the cast to ContactsActivity throws
   * ClassCastException for any other subclass.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ContactsActivityInjector contactsActivityInjector = ((ContactsActivityInjector) generatedComponent());
      contactsActivityInjector.injectContactsActivity((ContactsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Injects the splash activity once, through the generated component, as soon as a context is
 * available, and supplies Hilt's activity view model factory. The constructor registers the
 * context listener, and the injected flag turns any later context callback into a no-op. The
 * component comes from a manager created lazily under double-checked locking. That manager is
 * shared by generatedComponent, onCreate and onDestroy.
 */
package com.dravono.apps.android.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.LocalizedActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base {@code Activity} of {@link SplashActivity}: creates its component manager and injects
 * it once a context is available.
 */
public abstract class SplashBaseActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked read in componentManager sees a fully built manager from
   * any thread.
   */
  private volatile u30.a_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  SplashBaseActivity() {
    registerInjectionListener();
  }

  /** Called when the session ends while this screen is shown. */
  protected abstract void onSessionRevoked(boolean isSessionRevoked);

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected void injectActivity() {
    // Checked and set before injecting, so a repeated context callback does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((SplashInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.unsafeCast(this));
    }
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
    componentManager().c();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }

  public final u30.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built with this activity; the second null check inside the lock stops two racing
          // threads from each creating one.
          componentManager = new u30.a_2(this);
        }
      }
    }
    return componentManager;
  }
}

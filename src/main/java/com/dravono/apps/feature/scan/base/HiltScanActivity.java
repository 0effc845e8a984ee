/*
 * Injects the scan activity into the dependency graph exactly once, when its context becomes
 * available, by casting the generated component to ScanBaseInjector. That component comes from a
 * manager created lazily under a lock, and injection, onCreate and onDestroy all reach the same
 * instance through getComponentManager. View models get Hilt's activity factory layered over the
 * superclass default.
 */
package com.dravono.apps.feature.scan.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the scan screen's activity (ScanActivity), in the form of the offline scans'
 * activity base: injects it once its context is available, through the graph's {@link ScanBaseInjector}.
 */
public abstract class HiltScanActivity<S extends ThemeProvider, VM extends BaseViewModel<S>>
    extends BaseMvvmActivity<S, VM>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile u30.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor makes injection run when the activity's context attaches,
   * before subclass code in onCreate reads the injected fields.
   */
  HiltScanActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initOnCreate() {
    getComponentManager().c();
  }

  /**
   * Double-checked locking means only the first caller builds the manager, and later calls skip
   * the lock.
   */
  public final u30.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the call, so a repeated context callback never injects twice.
      injected = true;
      ((ScanBaseInjector) generatedComponent()).injectScanActivity((ScanActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /** The scan screen's navigation graph. */
  @Override
  protected int getNavGraphRes() {
    return com.dravono.apps.R.navigation.scan_graph;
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
    initOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }
}

/*
 * Injects HostedBuyerWebViewActivity through the HostedBuyerInjector its component is cast to, and
 * wraps the default view model factory with Hilt's activity factory. The constructor registers a
 * context listener that calls inject. The component manager is made lazily on first use and shared
 * by generatedComponent, onCreate and onDestroy.
 */
package com.dravono.apps.feature.hostedbuyer;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The Hilt base that {@code @AndroidEntryPoint} gives {@link HostedBuyerWebViewActivity} (Hilt's
 * generated {@code Hilt_HostedBuyerWebViewActivity}, in the form of the tree's other hand-written
 * bases): injects the activity through its component's {@link HostedBuyerInjector} once a context is
 * available, and wraps the view model factory.
 */
public abstract class HiltHostedBuyerWebViewActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {
  /**
   * Created at most once, by componentManager. It is volatile so a thread that reads it as
   * non-null outside the lock sees the fully built object.
   */
  private volatile u30.a_2 componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltHostedBuyerWebViewActivityBase() {
    super();
    // Registered in the constructor so it is in place before ComponentActivity reports that a
    // context is available. That report comes inside super.onCreate, so injection is done before
    // the rest of onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final u30.a_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads that both saw null make only one manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = new u30.a_2(this);
        }
      }
    }
    return componentManagerInstance;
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

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeated call returns at once and a failed injection is
      // not retried. The cast that follows fails unless this object is a
      // HostedBuyerWebViewActivity.
      injected = true;
      ((HostedBuyerInjector) generatedComponent()).inject((HostedBuyerWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base activity that injects OfflineQualificationFormActivity through Hilt. Injection is triggered
 * from a context-available listener added in the constructor. It uses the component from a lazily
 * created manager, cast to QualificationFormActivityInjector. onCreate and onDestroy hand off to
 * that same manager after calling the superclass.
 */
package com.dravono.apps.feature.scan.offline.qualification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltQualificationFormActivity
    extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  private volatile u30.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that the listener firing again, or a direct call from a subclass,
   * injects only once per instance.
   */
  private boolean injected = false;

  HiltQualificationFormActivity() {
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

  public final u30.a_2 getComponentManager() {
    // Double-checked locking on the volatile field: the unlocked check keeps later calls cheap,
    // and the locked one keeps concurrent first calls to a single instance.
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
      injected = true;
      ((QualificationFormActivityInjector) generatedComponent()).injectActivity((OfflineQualificationFormActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands ViewModel creation to Hilt's activity factory, with the superclass factory as its
    // delegate.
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

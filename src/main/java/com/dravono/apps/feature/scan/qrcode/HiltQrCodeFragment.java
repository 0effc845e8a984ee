/*
 * Base for the QR code scanning fragment that hooks it into Hilt. Attaching wraps the host context
 * once and then injects the fragment, as a QrCodeScanFragment, through the QrCodeFragmentInjector
 * cast from the lazily created component. getContext returns the wrapped context, and the cloned
 * layout inflater is given it too. ViewModels obtained through the default factory pass through
 * Hilt's fragment factory.
 */
package com.dravono.apps.feature.scan.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltQrCodeFragment<S, VM extends BaseViewModel<S>>
    extends BaseMvvmFragment<S, VM>
    implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private volatile u30.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = u30.f_2.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates one manager per fragment; the volatile field plus a second null check under the
   * lock mean concurrent first calls still share a single instance.
   */
  public final u30.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  protected void injectFragmentOnce() {
    if (!injected) {
      injected = true;
      ((QrCodeFragmentInjector) generatedComponent()).injectFragment((QrCodeScanFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // disableGetContext stays false until initializeContext runs, so an unattached fragment
    // returns null. Once the flag is set from the host, it decides whether a detached fragment
    // returns null or the old wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Context setup comes before injection, and both are guarded, so when the framework also calls
    // the Activity overload nothing is repeated.
    super.onAttach(context);
    initializeContext();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  // The fragment must not be re-attached to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
        || u30.f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeContext();
    injectFragmentOnce();
  }
}

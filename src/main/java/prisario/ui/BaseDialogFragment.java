/*
 * Supplies the dialog fragment's Hilt component and context: the first attach builds a context
 * wrapper and runs injection, getContext returns that wrapper, and the layout inflater and
 * view-model factory are routed through the same component machinery. The component manager is
 * created lazily, once, and reached through generatedComponent.
 */
package prisario.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of the offline scan sheet (OfflineQrScanFragment), which names it by its simple name
 * in this package, in the form of the tree's other Hilt fragment bases: on core's dialog fragment,
 * it injects the sheet once on first attach, through the graph's {@link OfflineQrScanInjector}.
 */
public abstract class BaseDialogFragment extends com.dravono.apps.core.ui.base.BaseDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first read in getComponentManager sees a fully built manager
   * once another thread has published it.
   */
  private volatile u30.f_2 componentManager;

  private boolean hasHiltContext = false;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectFragment, and this flag makes the injection run only the
   * first time.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    // The wrapper and flag are set only when no wrapper exists yet, so they come from the first
    // context seen; later calls reuse them.
    if (componentContext == null) {
      componentContext = u30.f_2.b(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final u30.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((OfflineQrScanInjector) generatedComponent()).injectOfflineQrScanFragment(((OfflineQrScanFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with no context from the base class and the flag false, no wrapper is built
    // and null is returned as the base would.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // If a wrapper already exists, what u30.f_2.d derives from it must be the activity now
    // attaching; otherwise checkState throws IllegalStateException with the message below.
    Preconditions.checkState(componentContext == null || u30.f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}

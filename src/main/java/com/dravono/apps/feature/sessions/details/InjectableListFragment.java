/*
 * Base for paged list fragments, generic over item, paged state and PagedListViewModel types, that
 * injects the concrete ProgramLinkedBravanoFragment once on first attach. Attaching checks the
 * host against any earlier wrapper, builds the u30.f_2 context wrapper and context-fix flag once,
 * then injects through a component taken from a lazily created, lock-guarded manager. getContext()
 * and inflation both use the stored wrapper.
 */
package com.dravono.apps.feature.sessions.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.BaseListFragment;
import com.dravono.apps.core.ui.base.list.PagedItems;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects through ProgramLinkedBravanoFragmentComponent on first attach. Context, inflater and
 * default ViewModel factory all go through u30.f_2 and DefaultViewModelFactories.
 */
public abstract class InjectableListFragment<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>> extends BaseListFragment<T, S, VM>
        implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  /**
   * Taken from the host context when the wrapper is built; false makes a detached fragment return
   * null from getContext().
   */
  private boolean disableGetContextFix;
  private volatile u30.f_2 componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before the component call, so injection runs at most once per instance even across
   * re-attaches or a thrown exception.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Later calls leave the first wrapper in place even if the host context has changed.
    if (contextWrapper == null) {
      contextWrapper = u30.f_2.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the component context wrapper; null while detached unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When the super call reaches the onAttach(Activity) override, that override has already built
    // the wrapper and injected, and these calls do nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the context from u30.f_2.c, so list views inflated here see that
    // context.
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // First attach passes with a null wrapper; a re-attach must come from the same activity that
    // u30.f_2.d reports for the old wrapper, else IllegalStateException.
    Preconditions.checkState(wrapper == null || u30.f_2.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final u30.f_2 componentManager() {
    // The unlocked check skips locking once the manager is set; the re-check under the lock stops
    // a second manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this Fragment instance.
   * @return A new {@link u30.f_2} for this Fragment
   */
  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ProgramLinkedBravanoFragmentComponent component = ((ProgramLinkedBravanoFragmentComponent) generatedComponent());
      // A concrete subclass that is not a ProgramLinkedBravanoFragment fails here with
      // ClassCastException when the unchecked cast is checked.
      component.injectLinkedBravanoFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}

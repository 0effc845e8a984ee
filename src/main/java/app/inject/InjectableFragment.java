package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment;

import app.notification.requests.BaseRequestsFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import requests.ConnectionRequestViewModel;
import app.notification.requests.RequestsViewState;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injectable abstract class
 *
 * @param <S> The view state type.
 * @param <T> The view model type.
 */
public abstract class InjectableFragment<S extends RequestsViewState<?>, T extends app.notification.requests.NotificationRequestsPresenter<?, S>> extends BaseRequestsFragment<S, T> implements GeneratedComponentManager<Object> {
  /**
   * The cached ContextWrapper for this Fragment, created by {@link #initComponentContext()}.
   * This also indicates whether {@link #initComponentContext()} has been called.
   */
  private ContextWrapper componentContext;

  /**
   * Lets {@link #getContext()} create the wrapper even when there is no base context yet.
   */
  private boolean contextReady = false;

  /**
   * Lazily created component manager for this Fragment.
   */
  private volatile u30.f_2 componentManager;

  /**
   * The lock for lazily initializing the component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Whether this Fragment's members have been injected.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper is built only once, so a later attach must bring the same activity the cached
    // wrapper came from.
    Preconditions.checkState(
        wrapper == null || u30.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    // Both steps are guarded, so a second onAttach call repeats neither.
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Built from the base context present at this first call; later calls keep it.
      componentContext = u30.f_2.b(super.getContext(), this);
      // Read once, together with the wrapper, and never updated afterwards.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, only hand out the wrapper when contextReady is set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to a context from u30.f_2.c; the inflater from
    // super is left as it was.
    return result.cloneInContext(u30.f_2.c(result, this));
  }

  /**
   * Returns the component manager for this Fragment.
   *
   * <p>Override {@link #createComponentManager()} for custom initialization of the
   * component manager used.
   */
  public final u30.f_2 componentManager() {
    // Double-checked locking: volatile makes the unlocked read see a fully set field, so
    // createComponentManager runs at most once.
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
   * @return the created component manager instance for this Fragment.
   */
  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  /** Injects the members of the fragment once. */
  protected void inject() {
    if (!injected) {
      // Set before the call, so a failing or re-entrant injection is never retried.
      injected = true;
      ((ConnectionRequestsInjector) generatedComponent())
          .injectConnectionRequests((ConnectionRequestsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}

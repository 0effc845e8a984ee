/*
 * A Hilt fragment base gives CropCardFragment its injected fields, a wrapped context and a
 * back-key hook. The component manager is created on first use and the wrapped context on the
 * first attach or getContext call. Injection then runs once, from whichever onAttach overload
 * comes first. Back presses go through a callback registered in onViewCreated, which asks
 * onBackClicked before the activity handles them.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.theme2.AppColoring;
import app.theme2.AppColoringProvider;
import com.dravono.apps.feature.scan.card.crop.CropCardFragment;
import com.dravono.apps.feature.scan.card.crop.CropCardInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Written from its caller (the card crop screen, CropCardFragment): its Hilt base, in the form of
 * the tree's other Hilt fragment bases (injected once on first attach, through the graph's
 * {@link CropCardInjector}), with the app's coloring ({@link #appTheme()}) and the back key
 * handed to {@link #onBackClicked()} first.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  public AppColoringProvider appColoringManager;

  private ContextWrapper componentContext;

  /**
   * The field is volatile so the double-checked locking in getComponentManager can read it without
   * taking the lock on every call.
   */
  private volatile u30.f_2 componentManager;

  private boolean hasHiltContext = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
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
      // The flag is set before injecting, so a later attach through either overload never injects
      // again. The component must implement CropCardInjector and this instance must be a
      // CropCardFragment for the casts to hold.
      injected = true;
      ((CropCardInjector) generatedComponent()).injectCropCardFragment(((CropCardFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, the fragment reports no context; otherwise the
    // wrapper is built once and returned in place of the host context.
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
    // Views inflated for this fragment get the context that f_2.c produces from the inflater and
    // this fragment, not the inflater's own.
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Once a wrapper exists, the context that d returns for it must be this same activity, or
    // checkState throws IllegalStateException.
    Preconditions.checkState(componentContext == null || u30.f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  /** The app's coloring. */
  public AppColoring appTheme() {
    // This reads a field that injection fills, so it needs the fragment attached first.
    return appColoringManager.getColoring();
  }

  /** Whether the screen handled the back key; if not, the activity takes it. */
  public boolean onBackClicked() {
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        // If the screen declines the key, the callback disables itself and re-dispatches, so the
        // next callback or the activity's default handles it. The callback stays disabled for the
        // rest of this view's life.
        if (!onBackClicked()) {
          setEnabled(false);
          requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
      }
    });
  }
}

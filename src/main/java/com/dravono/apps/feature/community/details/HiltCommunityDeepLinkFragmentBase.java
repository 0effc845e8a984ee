/*
 * Plain AndroidX fragment base that lazily creates a component manager and injects a
 * CommunityDeepLinkFragment subclass by casting generatedComponent() to
 * CommunityDeepLinkFragmentInjector. On attach, the component context is set up before inject
 * runs; getContext and the layout inflater then expose contexts built from it. View models come
 * from Hilt's fragment factory wrapping the superclass default, and a subclass of any other type
 * fails the cast with ClassCastException.
 */
package com.dravono.apps.feature.community.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import u30.f_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCommunityDeepLinkFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  private volatile f_2 componentManagerInstance;

  private ContextWrapper componentContext;

  private boolean disableGetContext = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Passes the layout id to the AndroidX Fragment constructor, whose default onCreateView then
   * inflates that layout.
   */
  HiltCommunityDeepLinkFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  HiltCommunityDeepLinkFragmentBase() {
    super();
  }

  public final f_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The body runs once per instance: later calls see componentContext set and skip it, so
   * disableGetContext is read only when the wrapper is first created.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          f_2.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // When the host has an Activity, AndroidX routes super.onAttach(context) into the Activity
    // overload, so both overloads run. The null check and the injected flag keep setup and
    // injection to a single pass.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(f_2.c(localInflater, this));
  }

  // Member injection runs only once per instance.
  protected void inject() {
    // The flag is set before the injector call, so if injection throws, a later attach does not
    // retry it.
    if (!injected) {
      injected = true;
      ((CommunityDeepLinkFragmentInjector) generatedComponent()).inject((CommunityDeepLinkFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

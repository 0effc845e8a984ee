/*
 * Hilt base for the meeting description fragment. onAttach builds a ContextWrapper through
 * u30.f_2.b, then injects this object as a MeetingDescriptionFragment through the component cast
 * to MeetingDescriptionFragmentInjector. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater with a context from f_2.c, so both callers and inflated views get the
 * wrapped context. The f_2 manager is created lazily, at most once, and backs generatedComponent.
 * The ViewModel factory is Hilt's fragment factory wrapping the superclass one.
 */
package com.dravono.apps.feature.meetings.description;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import u30.f_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base {@code Fragment} that creates its component manager and injects {@link MeetingDescriptionFragment}
 * on attach.
 */
public abstract class HiltMeetingDescriptionFragment<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {

    /**
     * Built once in initializeComponentContext and never cleared, so it outlives a detach and is
     * the value onAttach(Activity) checks.
     */
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;

    /**
     * Copy of FragmentGetContextFix.isFragmentGetContextFixDisabled taken at the first init; false
     * until then.
     */
    private boolean contextReady = false;

    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    /* <Initialization> */
    private void initializeComponentContext() {
        if (componentContext == null) {
            // The null check makes this run once; later attaches reuse the first wrapper and
            // contextReady value.
            componentContext = f_2.b(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager.
     *
     * <p>Subclasses can override this method to supply a different component manager.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Inject the {@code Fragment} if it is not yet injected.
     */
    protected void injectFragment() {
        if (!injectionDone) {
            // Raised before injecting, so whichever onAttach overload runs second skips injection,
            // and an inject that throws is not retried.
            injectionDone = true;
            ((MeetingDescriptionFragmentInjector) generatedComponent()).inject((MeetingDescriptionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    /* </Initialization> */


    /* <Context> */
    @Override
    public Context getContext() {
        // Example: the fragment is detached and super.getContext() is null. With contextReady true
        // the call falls through and returns the earlier wrapper; with it false, null.
        // contextReady only becomes true after a wrapper exists, so init never builds one from a
        // null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    /* </Context> */


    /* <ViewModel> */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /* </ViewModel> */


    /* <Lifecycle> */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it while inject
        // runs.
        initializeComponentContext();

        injectFragment();
    }

    /**
     * Returns a clone of the inflater bound to the component's context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone get f_2.c's context instead of the inflater's own; the
        // original inflater is left as it was.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or a re-attach to the identical activity object; a different
        // activity fails, since the old wrapper would stay cached and not be rebuilt.
        Preconditions.checkState(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        injectFragment();
    }
    /* </Lifecycle> */
}

/*
 * Sets up Hilt injection for an MVVM activity. The constructor registers a context-available
 * listener, and its callback casts the generated component to WelcomeActivityInjector and injects
 * this object as a WelcomeActivity. The u30.a_2 component manager is created lazily on first use.
 * It is shared by generatedComponent, by onCreate, which calls its c() after super.onCreate, and
 * by onDestroy, which calls its a() after super.onDestroy. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package com.dravono.apps.feature.login.welcome;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base {@code Activity} that creates its component manager and injects {@link WelcomeActivity}
 * once a context is available.
 */
public abstract class HiltWelcomeBaseActivity<S, VM extends BaseViewModel<S>>
        extends MvvmActivity<S, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Monitor for the double-checked creation in getComponentManager; it is final, so every thread
     * locks on the same object.
     */
    private final Object componentLock = new Object();
    /**
     * volatile, so a manager assigned inside the lock is seen by threads that read the field
     * without locking.
     */
    private volatile u30.a_2 componentManager;
    /**
     * Raised before the inject call, so a repeated injectActivity call does nothing, and neither
     * does a call after an inject that threw.
     */
    private boolean injectionDone = false;

    /* <Initialization> */
    HiltWelcomeBaseActivity() {
        super();
        // Registered in the constructor so the callback is in place before the activity's context
        // exists; the constructor is package-private, so only classes in this package can extend
        // it.
        registerContextListener();
    }

    /**
     * Registers a listener that injects the {@code Activity} when its context becomes available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                }
        );
    }

    private void injectMembers() {
        getComponentManager().c();
    }

    /**
     * Injects the {@code Activity} if not injected yet.
     */
    protected void injectActivity() {
        if (!injectionDone) {
            // A runtime type that is not WelcomeActivity, or a component that does not implement
            // WelcomeActivityInjector, fails with ClassCastException on the next line, after the
            // flag is already set.
            injectionDone = true;
            ((WelcomeActivityInjector) generatedComponent()).inject((WelcomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    /* </Initialization> */


    /* <ViewModel> */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /* </ViewModel> */


    /* <Lifecycle> */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
    /* </Lifecycle> */


    /* <ComponentManager> */
    public final u30.a_2 getComponentManager() {
        // The unlocked read skips the lock once the field is set, and the second check inside the
        // lock stops a thread that waited there from creating another manager.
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
     * Overridable hook; getComponentManager calls it at most once per instance.
     */
    protected u30.a_2 createComponentManager() {
        return new u30.a_2(this);
    }
    /* </ComponentManager> */
}

package com.dravono.apps.maps.invisual;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InvisualMapBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    // Created lazily under componentLock.
    private volatile u30.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    InvisualMapBaseActivity() {
        // Registered in the constructor so the listener exists before any lifecycle callback can
        // run.
        setupInjectionListener();
    }


    private void setupInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initComponent() {
        getComponentManager().c();
    }

    /**
     * Returns the component manager of this activity, creating it on first use.
     *
     * @return the component manager for this activity
     */
    public final u30.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Double-checked, so two threads that both saw null create only one manager.
                    // The volatile field publishes the finished object to the unlocked first
                    // check.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new instance of the component manager.
     *
     * @return a new component manager for this activity
     */
    protected u30.a_2 createComponentManager() {
        // Called at most once per activity, under componentLock.
        return new u30.a_2(this);
    }

    protected void inject() {
        // Stops a second injection. Throws ClassCastException unless generatedComponent() returns an
        // InvisualActivityInjector.
        if (!injected) {
            // Set before injecting, so a re-entrant call returns at once, and an injection that
            // throws still counts as done.
            injected = true;
            ((InvisualActivityInjector) generatedComponent()).inject((InvisualMapActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the generated component held by the component manager.
     */
    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager.
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the default view model factory.
     *
     * @return the wrapped view model factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getComponentManager creates a manager here if none was made yet.
        getComponentManager().a();
    }

}

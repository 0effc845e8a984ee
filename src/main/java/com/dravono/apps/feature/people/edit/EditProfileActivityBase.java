/*
 * Base activity for profile editing that runs dependency injection from the activity lifecycle.
 * The constructor registers a context listener that calls inject(); that method fetches the
 * component from the lazily built manager, casts it to EditProfileActivityInjector and passes this
 * activity. After the superclass steps, onCreate and onDestroy each call into the same manager.
 * View models come from Hilt's activity factory, with the superclass factory as its delegate.
 */
package com.dravono.apps.feature.people.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EditProfileActivityBase<S, VM extends BaseViewModel<S>>
        extends MvvmActivity<S, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Created lazily at most once; volatile so readers outside the lock see a complete object.
     */
    private volatile u30.a_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject(), so repeated context callbacks inject only once; it is set even if the
     * injection that follows throws.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it; the listener is
     * registered before any lifecycle callback runs.
     */
    EditProfileActivityBase() {
        this.registerContextListener();
    }

    private void injectIfNeeded() {
        u30.a_2 activityComponentManager = componentManager();
        activityComponentManager.c();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EditProfileActivityBase.this.inject();
            }
        });
    }

    /**
     * The second null check inside the lock stops two racing threads from each building a manager.
     */
    public final u30.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected u30.a_2 createComponentManager() {
        return new u30.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            EditProfileActivityInjector injector = (EditProfileActivityInjector) generatedComponent();
            // A ClassCastException results unless the component implements
            // EditProfileActivityInjector and the runtime object is an EditProfileActivity.
            injector.injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so the superclass setup completes first.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls componentManager(), which builds a manager now if none was created before.
        componentManager().a();
    }
}

/*
 * Wires dependency injection into a toolbar activity whose concrete subclass must be
 * ProductsActivity. A listener registered in the constructor casts the component from a lazily
 * built manager to ProductsActivityInjector and fills the subclass's fields once, when a context
 * becomes available. onCreate then calls the manager's c and onDestroy its a, each after the
 * superclass call. ViewModels come from a factory wrapping the superclass's default.
 */
package com.dravono.apps.feature.items.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProductsActivityBase<S extends ThemeProvider, VM extends BaseViewModel<S>>
        extends AbstractNavToolbarActivity<S, VM>
        implements GeneratedComponentManager<Object> {
    // volatile because it is created lazily and may be read from another thread
    private volatile u30.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes injectOnce a no-op after its first call, whichever path reaches it again.
     */
    private boolean injected = false;

    ProductsActivityBase() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();	// injects once the context becomes available
            }
        });
    }

    private void inject() {
        getComponentManager().c();
    }

    public final u30.a_2 getComponentManager() {
        // creates the component manager on first use
        if (componentManager == null) {
            // The recheck under the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected u30.a_2 createComponentManager() {
        return new u30.a_2(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ProductsActivityInjector) generatedComponent())
                    .inject((ProductsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so c comes after the superclass's creation steps.
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If nothing created the manager earlier, getComponentManager builds one here just for
        // this call.
        getComponentManager().a();
    }
}

/*
 * Abstract activity base that lazily builds one u30.a_2 component manager and injects a
 * LiveDiscussionChatRoomActivity through it. Injection runs from a context-available listener
 * added in the constructor, which casts generatedComponent() to LiveChatRoomActivityInjector.
 * onCreate calls c() and onDestroy calls a() on that same manager, each after the superclass step.
 */
package com.dravono.apps.feature.chat.chatroom.live;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableLiveChatRoomActivity extends BaseViewModelActivity implements  GeneratedComponentManager<Object> {
    private volatile u30.a_2 componentManager;
    private final Object componentLock = new Object();

    /**
     * Keeps injectActivity to a single run per instance, however often it is called.
     */
    private boolean injected = false;

    InjectableLiveChatRoomActivity() {
        super();
        registerContextListener();
    }

    private void inject() {
        getComponentManager().c();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final u30.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories and returns the
        // factory it builds, so default ViewModel lookups on this activity go through that
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; getComponentManager creates the manager here if nothing has
        // asked for it yet.
        inject();
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before the casts, so if the component lacks
            // LiveChatRoomActivityInjector or this is not a LiveDiscussionChatRoomActivity, the
            // ClassCastException leaves the flag true and no retry happens.
            injected = true;
            ((LiveChatRoomActivityInjector) generatedComponent())
                    .injectActivity((LiveDiscussionChatRoomActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}

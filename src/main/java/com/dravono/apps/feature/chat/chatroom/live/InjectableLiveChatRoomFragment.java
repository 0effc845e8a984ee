/*
 * Abstract fragment base that injects a LiveChatRoomFragment through a lazily created u30.f_2
 * component manager. On attach it builds a ContextWrapper once from the base context and checks
 * that a repeat attach targets the same activity. It then casts generatedComponent() to
 * LiveChatRoomFragmentInjector and calls inject once. getContext and onGetLayoutInflater expose
 * the wrapper, or the context from f_2.c, in place of the raw host context.
 */
package com.dravono.apps.feature.chat.chatroom.live;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import u30.f_2;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableLiveChatRoomFragment<S, VM extends BaseViewModel<S>>
        extends BaseMvvmFragment<S, VM>
        implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private volatile u30.f_2 componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // disableGetContextFix is false until the wrapper exists, so a null base context before
        // the first attach returns null. After detach this also returns null, unless the flag read
        // at wrapper creation was true, in which case the old wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = u30.f_2.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final u30.f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second check under the lock means two threads that both saw null still
                    // create only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected u30.f_2 createComponentManager() {
        return new u30.f_2(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the superclass inflater's setup but carries the context from f_2.c,
        // which views inflated for this fragment receive.
        return inflater.cloneInContext(u30.f_2.c(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against being attached again to a different activity.
        ContextWrapper realContext = contextWrapper;
        // A first attach has no wrapper and passes; a later attach must have d on the stored
        // wrapper return this same activity instance, compared with ==, or IllegalStateException
        // is thrown.
        Preconditions.checkState(
                realContext == null || u30.f_2.d(realContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        injectFragment();
    }

    protected void injectFragment() {
        if (!injected) {
            // The flag is set before the casts, so a thrown ClassCastException still leaves it
            // true and injection is never retried.
            injected = true;
            ((LiveChatRoomFragmentInjector) generatedComponent()).inject((LiveChatRoomFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

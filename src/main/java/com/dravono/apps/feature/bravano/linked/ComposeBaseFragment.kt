/*
 * Builds a wrapped context the first time the fragment attaches and returns it from getContext.
 * Inflated views use it through a cloned layout inflater. Injection runs once from whichever
 * onAttach fires, always after the wrapper exists. The component is cast to LinkedBravanoInjector
 * and this fragment to LinkedBravanoListFragment, so every subclass must be that fragment.
 */
package com.dravono.apps.feature.bravano.linked

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.list.PagingListWithLoaderFragment
import com.dravono.apps.core.ui.base.list.PagingListWithLoaderViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts

/**
 * Written from its caller (LinkedBravanoListFragment, an exhibitor's linked exhibitors): core's
 * Compose paging list screen ([PagingListWithLoaderFragment], its composable `Content(state)`) with
 * the graph's injection as the tree's Hilt bases give it: the fragment's component is the graph's,
 * which injects it through [LinkedBravanoInjector].
 */
abstract class ComposeBaseFragment<P, D, S : Any, VM : PagingListWithLoaderViewModel<P, D, S>> :
    PagingListWithLoaderFragment<P, D, S, VM>(), GeneratedComponentManager<Any> {

    /**
     * Null until ensureContext first runs, then kept for the fragment's life.
     */
    private var injectedContext: ContextWrapper? = null

    /**
     * Read by getContext to decide whether to return the wrapper while the fragment has no host
     * context.
     */
    private var contextReady = false

    private val componentManager: u30.f_2 by lazy { u30.f_2(this) }

    /**
     * Both onAttach overloads may run on one attach, and this guard keeps injection to a single
     * call.
     */
    private var injected = false

    private fun ensureContext() {
        if (injectedContext == null) {
            injectedContext = u30.f_2.b(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        // With no host context this returns null, unless the flag was set when the wrapper was
        // built.
        if (super.getContext() == null && !contextReady) return null
        ensureContext()
        return injectedContext
    }

    /**
     * View models are created through a factory layered over the base's default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ensureContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone lets inflated views get the wrapped context rather than the plain host's.
        return inflater.cloneInContext(u30.f_2.c(inflater, this))
    }

    private fun inject() {
        if (!injected) {
            // The flag is set before the call, so a second onAttach during injection skips it.
            injected = true
            (generatedComponent() as LinkedBravanoInjector).injectLinkedBravanoList(UnsafeCasts.unsafeCast<LinkedBravanoListFragment>(this))
        }
    }
}

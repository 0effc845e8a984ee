/*
 * Paged list screen base that hands core's BaseListFragment the subclass's adapter and colour
 * resources, and carries its own Hilt wiring. Either onAttach overload first builds the wrapped
 * context through ensureContext, then injects the fragment through the component, which must be an
 * ExhibitorProgramInjector. After that, getContext, onGetLayoutInflater and the view model factory
 * hand out that context, a cloned inflater and Hilt's fragment factory. The subclass must be an
 * ExhibitorProgramFragment, since inject passes this to the injector as one.
 */
package com.dravono.apps.feature.bravano.program

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.list.BaseListFragment
import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.utils.getColorCompat
import dagger.hilt.internal.GeneratedComponentManager
import ui.list.BaseListAdapter
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.UnsafeCasts

/**
 * Written from its caller (ExhibitorProgramFragment, an exhibitor's programme tab): core's paged list
 * screen showing the sessions through [delegate], with the colours the tab declares for its list's
 * headers, footers, dividers and background (the background is the screen's); with the graph's
 * injection and view model factory as the tree's Hilt bases give them (as `ExhibitorProductsBaseFragment`):
 * the fragment's component is the graph's, which injects it through [ExhibitorProgramInjector].
 */
abstract class BaseProgramListFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> : BaseListFragment<T, S, VM>(), GeneratedComponentManager<Any> {

    /**
     * Returned by listAdapter on each read, so the list uses whatever this property yields at that
     * moment.
     */
    abstract val delegate: BaseListAdapter<T, *>

    /**
     * These four are colour resource ids, not ARGB values; only backgroundColor is resolved here,
     * in onViewCreated.
     */
    @get:ColorRes
    abstract val headerColor: Int

    @get:ColorRes
    abstract val footerColor: Int

    @get:ColorRes
    abstract val dividerColor: Int

    @get:ColorRes
    abstract val backgroundColor: Int

    override val listAdapter: BaseListAdapter<T, *>
        get() = delegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resource id is turned into a colour with the view's own context each time the view
        // is created.
        view.setBackgroundColor(view.context.getColorCompat(backgroundColor))
    }

    private var injectedContext: ContextWrapper? = null

    /**
     * Set once together with injectedContext; when true, getContext keeps returning the wrapped
     * context even after super.getContext() has become null.
     */
    private var contextReady = false

    private val componentManager: u30.f_2 by lazy { u30.f_2(this) }

    private var injected = false

    private fun ensureContext() {
        // The null check makes the wrapping happen once per fragment instance, so a later attach
        // reuses the first wrapper and flag value.
        if (injectedContext == null) {
            injectedContext = u30.f_2.b(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        // Before the first attach, or after detach while contextReady is false, there is no base
        // context, so null is returned instead of building or returning a wrapper.
        if (super.getContext() == null && !contextReady) return null
        ensureContext()
        return injectedContext
    }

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
        return inflater.cloneInContext(u30.f_2.c(inflater, this))
    }

    private fun inject() {
        // Both onAttach overloads call this, and the flag keeps a second call from injecting
        // members again; a component that is not an ExhibitorProgramInjector makes the as cast
        // throw ClassCastException.
        if (!injected) {
            injected = true
            (generatedComponent() as ExhibitorProgramInjector).injectExhibitorProgramFragment(UnsafeCasts.unsafeCast<ExhibitorProgramFragment>(this))
        }
    }
}

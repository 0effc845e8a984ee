package com.dravono.apps.feature.bravano.products

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.list.BaseListFragment
import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import dagger.hilt.internal.GeneratedComponentManager
import ui.list.BaseListAdapter
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.UnsafeCasts

/**
 * Written from its caller (ExhibitorProductsFragment, an exhibitor's products tab): core's paged list
 * screen ([BaseListFragment]) showing the list of [getSelectionHelper] in [pagedList], whose
 * `reset()` drops the list's scroll listeners (the base's paging one) for the tab's own; with the
 * graph's injection and view model factory as the tree's Hilt bases give them (`ProductListHiltBase`):
 * the fragment's component is the graph's, which injects it through [ExhibitorProductsInjector].
 */
abstract class ExhibitorProductsBaseFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> :
    BaseListFragment<T, S, VM>(), GeneratedComponentManager<Any> {

    abstract fun getSelectionHelper(): BaseListAdapter<T, *>

    override val listAdapter: BaseListAdapter<T, *>
        get() = getSelectionHelper()

    protected val pagedList: RecyclerView
        get() = recyclerView

    protected fun RecyclerView.reset() {
        clearOnScrollListeners()
    }

    private var injectedContext: ContextWrapper? = null

    private var contextReady = false

    private val componentManager: u30.f_2 by lazy { u30.f_2(this) }

    private var injected = false

    private fun ensureContext() {
        if (injectedContext == null) {
            injectedContext = u30.f_2.b(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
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
        if (!injected) {
            injected = true
            (generatedComponent() as ExhibitorProductsInjector).injectExhibitorProducts(UnsafeCasts.unsafeCast<ExhibitorProductsFragment>(this))
        }
    }
}

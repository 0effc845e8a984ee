package com.dravono.apps.feature.bravano.list

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.eventfilter.FilterBottomSheetFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ThemeProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts

/**
 * Written from its caller (BravanoFragment, the exhibitor list screen): the filter sheet
 * screen ([FilterBottomSheetFragment]) under the names the screen gives its members: the list under
 * the sheet is [createAdapterFactory]'s fragment, [layoutResId] the sheet's title while no filter is
 * chosen, [setColor] the screen's accent colour on the sheet's peak. With the graph's injection and
 * view model factory as the tree's Hilt bases give them (`PeopleFragmentBase`): the fragment's
 * component is the graph's, which injects it through [ExhibitorListInjector].
 */
abstract class BaseFragment<S : ThemeProvider, VM : BaseViewModel<S>> : FilterBottomSheetFragment<S, VM>(), GeneratedComponentManager<Any> {

    open val layoutResId: Int? = null

    override val emptyTitleRes: Int?
        get() = layoutResId

    abstract fun createAdapterFactory(): Fragment

    override fun createContentFragment(): Fragment = createAdapterFactory()

    protected fun setColor(color: Int) = setPeakColor(color)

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
            (generatedComponent() as ExhibitorListInjector).injectBravanoFragment(UnsafeCasts.unsafeCast<BravanoFragment>(this))
        }
    }
}

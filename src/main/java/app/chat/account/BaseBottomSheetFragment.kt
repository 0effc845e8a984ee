package app.chat.account

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.BaseViewModelBottomSheet
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base of the chat accounts sheet (absent from the tree; written from [AccountsFragment]):
 * core's bottom sheet without a view model of its own ([BaseViewModelBottomSheet]), injected
 * through its fragment component ([AccountsFragmentInjector]) on attach, which hands each coloring
 * to [applyColoring].
 */
abstract class BaseBottomSheetFragment : BaseViewModelBottomSheet(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as AccountsFragmentInjector).injectAccountsFragment(this as AccountsFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    protected open fun applyColoring(coloring: AppColoring) {}

    override fun notifyColoringListeners(coloring: AppColoring) {
        super.notifyColoringListeners(coloring)
        applyColoring(coloring)
    }
}

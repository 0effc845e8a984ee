package bottomsheet

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseViewModelBottomSheet
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base of the menu sheet (absent from the tree; written from [BottomSheetMenuFragment]):
 * core's bottom sheet without a view model of its own ([BaseViewModelBottomSheet]), injected
 * through its fragment component ([BottomSheetMenuFragmentInjector]) on attach.
 */
abstract class BaseBottomSheetFragment : BaseViewModelBottomSheet(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as BottomSheetMenuFragmentInjector).injectBottomSheetMenuFragment(this as BottomSheetMenuFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

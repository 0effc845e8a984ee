package calendar.export

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseBottomSheetFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ThemeProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The export sheet's base: core's bottom sheet ([BaseBottomSheetFragment], whose `onRender` is the
 * sheet's render call) with Hilt's generated base of [ExportFragment] (absent from the tree; written
 * from it): injected through its fragment component ([ExportFragmentInjector]) on attach.
 */
abstract class StateFragment<S : ThemeProvider, VM : BaseViewModel<S>> : BaseBottomSheetFragment<S, VM>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as ExportFragmentInjector).injectExportFragment(this as ExportFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

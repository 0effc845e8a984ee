package app.eventfilter

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The filter list's screen base: a [BaseMvvmFragment] that hands each state to [onStateChanged]
 * and each colouring to [onColoringChanged], keeps its subscriptions until the view goes, and
 * reads the view model's current state as [viewState]. As Hilt's base of the filter list, it is
 * injected through its fragment component on attach and takes its view models from the graph.
 */
abstract class BaseFragment<S : Any, VM : BaseViewModel<S>> : BaseMvvmFragment<S, VM>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as EventFilterInjector).injectFilterFragment(this as FilterFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    protected val viewState: S get() = viewModel.state

    protected val currentColoring: AppColoring get() = coloring

    abstract fun onStateChanged(state: S)

    protected open fun onColoringChanged(coloring: AppColoring) {}

    final override fun renderContent(state: S) = onStateChanged(state)

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        onColoringChanged(coloring)
    }

    protected fun applyDisposableAction(disposable: Disposable) {
        disposable.addViewDisposable()
    }
}

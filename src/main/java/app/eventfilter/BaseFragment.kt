package app.eventfilter

import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The filter list's screen base: a [BaseMvvmFragment] that hands each state to [onStateChanged]
 * and each colouring to [onColoringChanged], keeps its subscriptions until the view goes, and
 * reads the view model's current state as [viewState].
 */
abstract class BaseFragment<S : Any, VM : BaseViewModel<S>> : BaseMvvmFragment<S, VM>() {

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

package app.chat

import app.theme2.AppColoring
import appstate.StateManager
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

/** A [BaseMvvmFragment] whose screens draw each state in [render]. */
abstract class BaseMviFragment<S : Any, VM : BaseViewModel<S>> : BaseMvvmFragment<S, VM>() {

    /** The app's network state, which the chat screens ask before a request (`isOnline()`). */
    lateinit var connectivity: StateManager

    abstract fun render(state: S)

    override fun renderContent(state: S) = render(state)

    /** Called with each coloring the screen applies, once the base has applied it. */
    open fun onColoringChanged(coloring: AppColoring) {}

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        onColoringChanged(coloring)
    }

    /** Keeps [disposable] until the screen's view is destroyed. */
    protected fun addDisposable(disposable: Disposable): Disposable = addViewDisposable(disposable)
}

package app.chat

import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.BaseViewModel

/** A [BaseMvvmFragment] whose screens draw each state in [render]. */
abstract class BaseMviFragment<S : Any, VM : BaseViewModel<S>> : BaseMvvmFragment<S, VM>() {

    abstract fun render(state: S)

    override fun renderContent(state: S) = render(state)
}

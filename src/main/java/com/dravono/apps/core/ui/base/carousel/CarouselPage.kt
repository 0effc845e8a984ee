package com.dravono.apps.core.ui.base.carousel

import androidx.annotation.CallSuper
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class CarouselPage<S : Any, VM> : BaseMvvmFragment<S, VM>()
        where VM : BaseViewModel<S> {

    /**
     * Each page owns its own store; the parent reads toolbarState when this page is selected and
     * while it emits.
     */
    protected val toolbarStateSource: CarouselToolbarStore = CarouselToolbarStore()
    val toolbarState: StateFlow<InternalToolbarState> = toolbarStateSource.state

    /**
     * Set by the parent when it starts observing this page; the Int is used as the scroll delta dy
     * for the scroll-up and title update.
     */
    internal var pageChangeListener: ((Int) -> Unit)? = null

    /**
     * Indicates that the [CarouselPage] is the one that is shown to the user.
     */
    open fun setFocused(isFocused: Boolean) {}

    /**
     * Asks the parent [CarouselFragment] to switch away from this page.
     */
    @CallSuper
    fun requestNextPage() {
        ((parentFragment) as? CarouselFragment<*>)?.animatePageSwitch()
    }

    /**
     * Whether the title should be hidden.
     */
    abstract fun shouldHideTitle(): Boolean

    /**
     * Returns the height of the content that should be scrolled.
     */
    abstract fun getContentHeight(): Int

    /**
     * Action button clicked -> scroll up.
     */
    abstract fun onActionClicked()

}

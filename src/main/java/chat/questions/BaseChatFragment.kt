/*
 * Fits the shared paged list fragment to the chat screens: subclasses supply the adapter and
 * views, and the base's render, empty, error and refresh hooks are routed through open methods
 * they can override. On first attach it injects itself through its component, which must be a
 * ChatQuestionsInjector, as a QuestionsFragment.
 */
package chat.questions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.base.list.BaseListFragment
import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.PagingViews
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.list.BaseListAdapter

/**
 * The chat screens' paged list: a [BaseListFragment] read under the names these screens give its
 * parts (the adapter, the views, the state drawn, the empty and error states). As Hilt's base of the
 * Q&A screen, it is injected through its fragment component ([ChatQuestionsInjector]) on attach.
 */
abstract class BaseChatFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> :
    BaseListFragment<T, S, VM>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach can run again for the same instance after a detach; the flag keeps injection to
        // the first attach.
        if (!injected) {
            injected = true
            (generatedComponent() as ChatQuestionsInjector).injectQuestionsFragment(this as QuestionsFragment)
        }
    }

    abstract fun createAdapter(): BaseListAdapter<T, *>

    abstract fun createPagingViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews

    /**
     * Each read calls createAdapter, so the subclass decides whether a new or a kept adapter is
     * returned.
     */
    override val listAdapter: BaseListAdapter<T, *>
        get() = createAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews = createPagingViews(inflater, container, savedInstanceState)

    /**
     * render calls the base's renderContent directly, not the override below, so a subclass can
     * call super.render without looping back.
     */
    open fun render(state: S) = super.renderContent(state)

    override fun renderContent(state: S) = render(state)

    open fun hideEmptyState() = Unit

    override fun hideErrorView() {
        super.hideErrorView()
        // Hiding the error view also calls hideEmptyState, which does nothing unless a subclass
        // overrides it.
        hideEmptyState()
    }

    open fun showEmptyStateOnError() = super.showErrorState()

    override fun showErrorState() = showEmptyStateOnError()

    open fun isSwipeToRefreshEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh stays on unless a subclass returns false.
        swipeRefreshLayout.isEnabled = isSwipeToRefreshEnabled()
    }
}
